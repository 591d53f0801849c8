/*
 * Builds a list in which each row shows a category name above an inner grid of that category's
 * entries. getView looks up the row's name in ClassificationModel.toolsGrid and, on a match at
 * index i, binds a new ClassificationGridAdapter built from toolsGrid2[i] and toolsGrid2_img[i] to
 * the row's NoScrollGridView. Clicks on grid cells are then handled by
 * ClassificationItemClickListener. The selected-id and selected-name lists are the caller's own
 * list objects, and they are emptied on each bind.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.ClassificationIFClassData;
import com.oblatec.tsnet.entity.ClassificationModel;

import java.util.ArrayList;
import java.util.List;

/*
分类
 */
public class ClassificationAdapter2 extends BaseAdapter {

    private Context context;
    /**
     * The constructor always replaces this list with its argument, which may be null; getCount and
     * getView both accept a null list.
     */
    private List<ClassificationIFClassData> classes = new ArrayList<ClassificationIFClassData>();
    List<Integer> selectedIds = new ArrayList<>();
    List<String> selectedNames = new ArrayList<>();
    String[] titles;
    private String title;
    int[] colorIds;
    ClassificationGridAdapter gridAdapter;
    private int mode;
    /**
     * Kept as a field, so it refers to the holder of whichever row was bound most recently, not to
     * any fixed row.
     */
    private CategoryViewHolder holder;
    private GridView gridView;

    public ClassificationAdapter2(Context context, List<ClassificationIFClassData> classes,
                                  String title, int mode, List<Integer> selectedIds, List<String> selectedNames) {
        super();
        this.classes = classes;
        this.context = context;
        this.title = title;
        this.mode = mode;
        this.selectedIds = selectedIds;
        this.selectedNames = selectedNames;

    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the list requests no views.
        if (classes != null && classes.size() > 0)
            return classes.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setCategoryData(String[] titles, String[][] subtitles, int[][] images, String title) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated and tagged only when no recycled view is offered. Otherwise the
        // tag is cast back to CategoryViewHolder, which requires every recycled view to come from
        // this same layout.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.classification_item2, null);
            holder = new CategoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        if (classes != null && classes.size() > 0) {
            holder.typeName.setText(classes.get(position).getTypename());
            // These are the same list objects passed to the constructor, so each bind empties the
            // caller's selections.
            selectedNames.clear();
            selectedIds.clear();
            // The match index i picks the parallel entries of toolsGrid2 and toolsGrid2_img, so
            // the three arrays must line up by index. With no match, the grid keeps the adapter it
            // already had; with several matches, the last one is used. A null type name throws
            // NullPointerException.
            for (int i = 0; i < ClassificationModel.toolsGrid.length; i++) {
                if (classes.get(position).getTypename().equals(ClassificationModel.toolsGrid[i])) {
                    gridAdapter = new ClassificationGridAdapter(context, ClassificationModel.toolsGrid2[i], ClassificationModel.toolsGrid2_img[i]);
                    holder.gridView.setAdapter(gridAdapter);
                }
            }

        }
        return convertView;
    }

    /**
     * Caches the name text and inner grid, found once per inflated row, so rebinding does not
     * repeat findViewById.
     */
    private class CategoryViewHolder {
        private ImageView icon;
        private TextView typeName;
        private NoScrollGridView gridView;


        public CategoryViewHolder(View v) {

            typeName = (TextView) v.findViewById(R.id.typename);
            gridView = (NoScrollGridView) v.findViewById(R.id.Category_GridView);

        }
    }
}
