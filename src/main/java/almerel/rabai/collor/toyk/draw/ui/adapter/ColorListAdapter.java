/*
 * Supplies one swatch view per entry in AppConstants.colors, tinting each row's image with its
 * color and hiding an overlay view on the single position passed to setSelected. Rows are recycled
 * through a ViewHolder kept as the view's tag, so getView inflates only when no convertView is
 * given.
 */
package almerel.rabai.collor.toyk.draw.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.draw.util.AppConstants;

public class ColorListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    Activity context;
    /**
     * Defaults to 0, so the first swatch counts as selected until setSelected is called;
     * setSelected does not redraw, so rows change only when getView runs again.
     */
    private int selected;

    public ColorListAdapter(Activity context) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return AppConstants.colors.length;
    }
    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_color, null);
            viewHolder = new ViewHolder();
            viewHolder.image = convertView
                    .findViewById(R.id.imageBack);
            viewHolder.view = convertView
                    .findViewById(R.id.view);


            convertView.setTag(viewHolder);
        }

        // The tag is read for fresh and recycled rows alike, so every row is re-tinted and its
        // overlay reset; without the else branch a recycled row would keep its old visibility.
        viewHolder = (ViewHolder) convertView.getTag();
        // MULTIPLY scales the image's pixels by the color, so white areas take the swatch color
        // and dark areas stay dark.
        viewHolder.image.setColorFilter(AppConstants.getColor(position), PorterDuff.Mode.MULTIPLY);
        if(selected == position){
            viewHolder.view.setVisibility(View.GONE);
        }else
            viewHolder.view.setVisibility(View.VISIBLE);



        return convertView;
    }

    static class ViewHolder {

        public ImageView image;
        View view;
    }
}
