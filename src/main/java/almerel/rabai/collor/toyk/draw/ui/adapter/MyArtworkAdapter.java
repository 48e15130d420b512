/*
 * Shows one cell per file name in the artworks list, each loaded from the folder that
 * AppConstants.getMyArtworksDirectory returns. Each bind wires the cell's three buttons. Delete
 * only reports the cell's position to the listener set with setOnDeleteListener. Save asks
 * RuntimePermissionUtils for storage and, once it is granted, copies the decoded file to the
 * gallery. Share decodes the file and passes it to AppConstants.shareBitmap. The file is decoded
 * again on each click and is not kept in the holder.
 */
package almerel.rabai.collor.toyk.draw.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.draw.permison.RuntimePermissionUtils;
import almerel.rabai.collor.toyk.draw.util.AppConstants;

/**
 * Grid of the saved artworks, by file name in the artworks folder, each with delete, save and
 * share buttons.
 */
public class MyArtworkAdapter extends RecyclerView.Adapter<MyArtworkAdapter.MyViewHolder> {

    /**
     * The caller's list itself, not a copy: changes made to it appear only after the caller
     * notifies the adapter.
     */
    private final ArrayList<String> artworks;
    private final Activity activity;
    /**
     * Stays null until it is set; a delete tap then does nothing.
     */
    private OnDeleteClickListener onDeleteListener;

    public MyArtworkAdapter(ArrayList<String> artworks, Activity activity) {
        this.artworks = artworks;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_artwork, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Rebuilt from the name at each bind, so a recycled holder's buttons act on the file of
        // the position that is now bound.
        File file = new File(AppConstants.getMyArtworksDirectory(activity), artworks.get(position));
        Glide.with(activity).load(file).into(holder.thumbnail);

        // The holder's current position, which stays right after other cells are removed.
        holder.btnDelete.setOnClickListener(view -> {
            if (onDeleteListener != null) {
                onDeleteListener.onDeleteClicked(holder.getAdapterPosition());
            }
        });
        holder.btnSave.setOnClickListener(view -> {
            AppConstants.clickAnimation(view);
            // The callback runs at once when storage is already granted, otherwise from
            // RuntimePermissionUtils.verifyPermission after the screen resumes; a denial does
            // nothing.
            RuntimePermissionUtils.requestPermission(activity, RuntimePermissionUtils.STORAGE, (requestId, isGranted) -> {
                if (isGranted) {
                    AppConstants.saveBitmapToGallery(activity, BitmapFactory.decodeFile(file.getAbsolutePath()));
                    Toast.makeText(activity, "Your drawing has been saved to the gallery.", Toast.LENGTH_SHORT).show();
                }
            });
        });
        holder.btnShare.setOnClickListener(view -> {
            AppConstants.clickAnimation(view);
            // shareBitmap writes this bitmap to shared/drawing.png in the cache folder, so each
            // share overwrites the last one.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            AppConstants.shareBitmap(activity, bitmap, activity.getString(R.string.message_to_share),
                    activity.getString(R.string.intent_message));
        });
    }

    @Override
    public int getItemCount() {
        return artworks.size();
    }

    public void setOnDeleteListener(OnDeleteClickListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClicked(int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail, btnDelete, btnSave, btnShare;

        public MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            btnDelete = view.findViewById(R.id.myArtWork_btnDelete);
            btnSave = view.findViewById(R.id.myArtWork_btnSave);
            btnShare = view.findViewById(R.id.myArtWork_btnShare);
        }
    }
}
