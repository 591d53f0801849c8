/*
 * Binds ShowList posts into list rows: three images from paths joined to ApiUrls.fileBaseUrl, the
 * poster's name, the message, a shortened time, and delete and buy buttons. The delete button
 * appears only when the post's uId equals the userId given to the constructor. Its taps reach the
 * callback through ShowDeleteClickListener, and buy taps open the product page through
 * ShowBuyClickListener. printTimeSpan is separate from binding and splits the gap between two
 * timestamps into day, hour, minute and second fields.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.style.ShowList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShowOneShowAdapter extends BaseListAdapter {
    /**
     * 时间差
     */
    long hours;
    long minutes;
    long seconds;
    long timeDiffMillis;
    long days;
    String userId;
    ItemChildClickListener callback;
    Runnable pendingTask;
    Date date;
    Context context;
    String label;

    /**
     * Same as the five-argument constructor, but also keeps s as label; the other constructor
     * leaves label null.
     */
    public ShowOneShowAdapter(Context context, int layoutId, List datas, String s, String userId, ItemChildClickListener callback) {
        super(context, layoutId, datas);
        this.context = context;
        this.label = s;
        this.userId = userId;
        this.callback = callback;
    }

    public ShowOneShowAdapter(Context context, int layoutId, List datas, String userId, ItemChildClickListener callback) {
        super(context, layoutId, datas);
        this.context = context;
        this.userId = userId;
        this.callback = callback;
    }


    @Override
    public void convert(ViewHolder holder, Object dataItem, int position) {
        ShowList showList = (ShowList) dataItem;
        holder.setImageUrl(R.id.sy_showoneshow_img, ApiUrls.fileBaseUrl + showList.getPath() + "", "", "");
        holder.setImageUrl(R.id.sy_showoneshow_img2, ApiUrls.fileBaseUrl + showList.getImage(), "", "");
        holder.setImageUrl(R.id.sy_showoneshow_img3, ApiUrls.fileBaseUrl + showList.getPicture(), "", "");
        // Only the second and third images are stretched to their view bounds with FIT_XY; the
        // first keeps its configured scale type.
        setImageFitXY(R.id.sy_showoneshow_img2, holder);
        setImageFitXY(R.id.sy_showoneshow_img3, holder);
        holder.setText(R.id.sy_showoneshow_tx, showList.getUserName());
        holder.setText(R.id.sy_showoneshow_tx2, showList.getMessage());
        String time = showList.getTime();
        // The first six characters of the time are dropped, so time must be non-null and at least
        // six characters long, or substring throws.
        holder.setText(R.id.sy_showoneshow_tx3, time.substring(6, time.length()));
        final Button btnView = (Button) holder.getView(R.id.show_dele_btn);
        // Visibility is set on every path so a reused row never keeps the delete button state of
        // an earlier post; with no userId the button is hidden for every post.
        if (userId != null) {
            if (userId.equals(showList.getuId())) {
                btnView.setVisibility(View.VISIBLE);
            } else {
                btnView.setVisibility(View.GONE);
            }

        } else {
            btnView.setVisibility(View.GONE);
        }
        // New listeners are made on each bind so they carry this row's position and post, not
        // those of an earlier row drawn in the same view.
        btnView.setOnClickListener(new ShowDeleteClickListener(this, holder, position));
        TextView buy = (TextView) holder.getView(R.id.show_buy);
        buy.setOnClickListener(new ShowBuyClickListener(this, showList));


    }


    private void setImageFitXY(int id, ViewHolder holder) {
        SimpleDraweeView view = (SimpleDraweeView) holder.getView(id);
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
    }

    /**
     * Parses both times with the pattern yyyy-MM-dd HH:mm:ss and stores their difference. On a
     * ParseException the stack trace is printed and timeDiffMillis keeps its previous value, which
     * is zero before any successful parse.
     */
    public void printTimeSpan(String timeStart, String timeEnd) {

        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeDiffMillis = sd.parse(timeEnd).getTime() - sd.parse(timeStart).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: 90061000 ms gives 1 day (86400000), leaving 3661000 for 1 hour, then 61000 for
        // 1 minute and 1000 for 1 second.
        days = timeDiffMillis / (24 * 60 * 60 * 1000);
        hours = timeDiffMillis % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        minutes = timeDiffMillis % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000);
        seconds = timeDiffMillis % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000;

        // The four numbers are printed with nothing between them, so the example above prints
        // 1111.
        System.out.println("" + days + "" + hours + "" + minutes + "" + seconds + "");


    }
}
