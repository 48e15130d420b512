/*
 * Shows drawing thumbnails in a RecyclerView, decoding each named file under the "drawings/" asset
 * folder into a Bitmap on every bind and passing it to Glide for display. Each row also gets two
 * rope images whose visibility cycles with position. Clicks are forwarded as positions to an
 * optional OnItemClickListener that is set after construction.
 */
package almerel.rabai.collor.toyk.draw.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.draw.ui.draw.DrawingSelectionActivity;

public class DrawingSelectionAdapter extends RecyclerView.Adapter<DrawingSelectionAdapter.MyViewHolder> {

    private final String[] drawingNames;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public DrawingSelectionAdapter(String[] drawingNames, DrawingSelectionActivity context) {
        this.drawingNames = drawingNames;
        this.context = context;
    }

    /**
     * Opens filePath relative to the assets root and decodes it; the result is null if opening
     * throws IOException or decoding fails.
     */
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = context.getAssets().open(filePath);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_draw_new, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Decoding runs on the calling thread for each bind, including rebinds of recycled
        // holders.
        Bitmap bitmap = getBitmapFromAsset(context, "drawings/"+drawingNames[position]);

        Glide.with(context)
                .load(bitmap)
                .into(holder.thumbnail);

        // The pattern repeats every three items: 0 shows only the right rope, 1 shows both, 2
        // shows only the left, then 3 behaves like 0. INVISIBLE rather than GONE keeps each rope's
        // space in the layout.
        if(position % 3 == 0){
            holder.ivRopeLeft.setVisibility(View.INVISIBLE);
            holder.ivRopeRight.setVisibility(View.VISIBLE);
        }else if(position % 3 == 1){
            holder.ivRopeLeft.setVisibility(View.VISIBLE);
            holder.ivRopeRight.setVisibility(View.VISIBLE);
        }else {
            holder.ivRopeLeft.setVisibility(View.VISIBLE);
            holder.ivRopeRight.setVisibility(View.INVISIBLE);
        }

        Log.d(getClass().getSimpleName(), holder.itemView.getWidth()+" X "+holder.itemView.getWidth());
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks; the position passed is the one captured when this holder was bound.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawingNames.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the thumbnail and both rope views from item_draw_new so binds do no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail, ivRopeLeft, ivRopeRight;

        public MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_drawingItem);
            ivRopeLeft = view.findViewById(R.id.ivRopeLeft);
            ivRopeRight = view.findViewById(R.id.ivRopeRight);
        }
    }
}
