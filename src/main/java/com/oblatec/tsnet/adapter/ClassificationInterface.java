/*
 * Shows one category page: a portrait image chosen by the page index, and a list of that
 * category's sub-items. newInstance puts the index and an index string into the arguments, and
 * onCreateView reads them back and sets the portrait from ClassificationModel.toolsList_img.
 * resetData then empties the item list and both selection lists before loadCategory fills the
 * items from ClassificationModel.toolsList2. All three lists are passed to a new
 * ClassificationAdapter2 that is set on the list view.
 */
package com.oblatec.tsnet.adapter;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.ClassificationIFClassData;
import com.oblatec.tsnet.entity.ClassificationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示分类界面子项的fragment
 */

public class ClassificationInterface extends Fragment {

    /**
     * Rows for the current page. resetData clears this list before loadCategory appends, so
     * loading a page again does not pile up entries.
     */
    private ArrayList<ClassificationIFClassData> classDataList = new ArrayList<>();
    ClassificationAdapter2 itemAdapter;
    private ClassificationIFClassData classData;
    private int index, count;
    private ListView listView;
    private GridView gridView;
    private String indexString;
    private ImageView portraitView;
    private ScrollView scrollView;
    private String subItems[][];
    /**
     * Selected row positions and names, handed to the adapter along with the rows. Both are
     * emptied whenever a page is loaded.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private List<String> selectedNames =new ArrayList<>();

    /**
     * Create the fragment through this method and not the bare constructor: onCreateView reads
     * both values from getArguments, which would be null otherwise.
     */
    public static ClassificationInterface newInstance(int position, String indexString) {
        ClassificationInterface fragment = new ClassificationInterface();
        Bundle b = new Bundle();
        b.putInt("index", position);
        b.putString("indexString", indexString);
        fragment.setArguments(b);
        return fragment;
    }
    ProgressDialog progressDialog;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //声明view对象，获取填充
        View pro_type = inflater.inflate(R.layout.classification_fragment_pro_type, null);
        //初始化布局空间
        listView = (ListView) pro_type.findViewById(R.id.classification_item1_listView);
        portraitView = (ImageView) pro_type.findViewById(R.id.classification_item1_portrait);
        scrollView = (ScrollView) pro_type.findViewById(R.id.class_scr_ly);
        // The index must lie inside toolsList_img, or the array lookup two lines down throws.
        int index = getArguments().getInt("index");
        indexString = getArguments().getString("indexString");
        portraitView.setBackground(getResources().getDrawable(ClassificationModel.toolsList_img[index]));
        scrollView.smoothScrollTo(0,0);

        resetData(index);
        return pro_type;
    }

    private void resetData(int index) {
        classDataList.clear();
        selectedPositions.clear();
        selectedNames.clear();
        loadCategory(index);
    }

    /**
     * 不同类型的页面加载对应的子项列表
     * @param index
     *         页面类型值
     */
    public void loadCategory(int index) {
        // Only the pass where h equals index does any work. Any index from 0 to 21 loads that row
        // of toolsList2; any other index adds no rows and sets no adapter. For example, index 3
        // builds one ClassificationIFClassData for each entry of toolsList2[3].
        int h = 0;
        while (h < 22) {
            if (index == h) {
                // The selections are cleared here as well, so a direct call to loadCategory also
                // starts with nothing selected.
                selectedPositions.clear();
                selectedNames.clear();
                for (int i = 0; i < ClassificationModel.toolsList2[h].length; i++) {
                    // Each row pairs its position within the sub-array with the name stored at
                    // that position, so the first entry gets 0.
                    classData = new ClassificationIFClassData(i, ClassificationModel.toolsList2[h][i]);
                    classDataList.add(classData);
                }
                //创建一个Adapter的实例
                itemAdapter = new ClassificationAdapter2(getActivity(), classDataList, indexString, index,selectedPositions,selectedNames);
                //设置Adapter
                listView.setAdapter(itemAdapter);
            }
            h++;
        }

    }
}
