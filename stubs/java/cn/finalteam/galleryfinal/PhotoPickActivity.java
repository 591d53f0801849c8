// Stand-in for GalleryFinal's photo picker screen: lists the photos of the Pictures folder (a thumbnail through the
// ImageLoader set with GalleryFinal.setImageLoader, else a decoded thumbnail, and the file name); tapping one hands
// it to the caller's callback and closes; Back closes without a result.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.File;
import java.util.List;

public class PhotoPickActivity extends Activity {
    private List<File> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        // The photos come from a recursive file scan of the Pictures folder in this stub, whereas
        // GalleryFinal itself finds photos by querying the MediaStore image tables.
        photos = GalleryFinal.listPhotos();
        ListView list = new ListView(this);
        list.setAdapter(new BaseAdapter() {
            public int getCount() {
                return photos.size();
            }

            public Object getItem(int position) {
                return photos.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                int size = (int) (64 * getResources().getDisplayMetrics().density);
                if (row == null) {
                    row = new LinearLayout(PhotoPickActivity.this);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.addView(new GFImageView(PhotoPickActivity.this), new LinearLayout.LayoutParams(size, size));
                    TextView name = new TextView(PhotoPickActivity.this);
                    name.setPadding(size / 4, 0, 0, 0);
                    row.addView(name);
                }
                File f = photos.get(position);
                GFImageView thumb = (GFImageView) row.getChildAt(0);
                ImageLoader loader = GalleryFinal.getImageLoader();
                if (loader != null) {
                    loader.displayImage(PhotoPickActivity.this, f.getAbsolutePath(), thumb, null, size, size);
                } else {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inSampleSize = 8;
                    thumb.setImageBitmap(BitmapFactory.decodeFile(f.getAbsolutePath(), o));
                }
                ((TextView) row.getChildAt(1)).setText(f.getName());
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File f = photos.get(position);
                finish();
                GalleryFinal.deliver(f);
            }
        });
        setContentView(list);
    }
}
