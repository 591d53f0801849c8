/*
 * Builds a bottom-anchored dialog of scrolling wheels for picking a date, or a date and time, and
 * reports the choice as a formatted string. The constructor assembles everything at once: a top
 * bar holding cancel, a title, a long-term button in TYPE_DATE only, and confirm, followed by a
 * row of equal-width wheels preset to the current moment. Wheel positions are plain indexes mapped
 * back to values: year index plus firstYear, month and day index plus one, hour and minute as they
 * are. Changing the year or month rebuilds the day wheel to that month's length.
 */
package com.oblatec.icqcore.widget.time;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.icqcore.widget.wheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期（时间）滚轮选择对话框。
 */
public final class DateChooseWheelViewDialogPack {

    private DateChooseWheelViewDialogPack() {
    }

    /**
     * 用滚轮选择日期的对话框。两参构造选“年-月-日 时:分”（回调 "yyyy-MM-dd HH:mm"）；
     * 类型为 {@link #TYPE_DATE} 时只选“年-月-日”（回调 "yyyy-MM-dd"），另有“长期”按钮（回调 "长期", true）。
     */
    public static class DateChooseWheelViewDialog {
        public static final int TYPE_DATE_TIME = 0;
        public static final int TYPE_DATE = 1;
        /**
         * Sent as the time string, with longTime true, when the long-term button is tapped instead
         * of a date being picked.
         */
        public static final String LONG_TERM = "\u957f\u671f";
        private static final int YEARS_BEFORE = 5;
        /**
         * The year wheel spans current year minus 5 to current year plus 20 inclusive, which is 26
         * entries, and the current year sits at index 5.
         */
        private static final int YEARS_AFTER = 20;

        public interface DateChooseInterface {
            void getDateTime(String time, boolean longTime);
        }

        private final Context context;
        private final int type;
        private final DateChooseInterface callback;
        private final Dialog dialog;
        private final TextView titleView;
        private final WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
        /**
         * Year at wheel index 0; adding the selected index gives the chosen year.
         */
        private final int firstYear;

        public DateChooseWheelViewDialog(Context context, DateChooseInterface callback) {
            this(TYPE_DATE_TIME, context, callback);
        }

        public DateChooseWheelViewDialog(int type, Context context, DateChooseInterface callback) {
            this.context = context;
            this.type = type;
            this.callback = callback;
            Calendar now = Calendar.getInstance();
            firstYear = now.get(Calendar.YEAR) - YEARS_BEFORE;

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = button("\u53d6\u6d88");
            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(Color.BLACK);
            TextView confirm = button("\u786e\u5b9a");
            bar.addView(cancel);
            // The title takes weight 1, so it fills whatever space the buttons leave and stays
            // centred between them.
            bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // Only the date-only dialog gets the long-term button, placed before confirm.
            if (type == TYPE_DATE) {
                TextView longTerm = button(LONG_TERM);
                longTerm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog field is assigned later in this constructor, before the
                        // dialog can be shown, so it is set by the time any click arrives.
                        dialog.dismiss();
                        if (DateChooseWheelViewDialog.this.callback != null) {
                            DateChooseWheelViewDialog.this.callback.getDateTime(LONG_TERM, true);
                        }
                    }
                });
                bar.addView(longTerm);
            }
            bar.addView(confirm);
            root.addView(bar);

            LinearLayout wheels = new LinearLayout(context);
            // Index YEARS_BEFORE selects the current year.
            yearWheel = wheel(wheels, range(firstYear, now.get(Calendar.YEAR) + YEARS_AFTER, "\u5e74"), YEARS_BEFORE);
            // Calendar.MONTH counts from 0, which matches the index of months 1..12 on the wheel.
            monthWheel = wheel(wheels, range(1, 12, "\u6708"), now.get(Calendar.MONTH));
            // The day wheel first holds the current month's length; updateDays replaces it after
            // the year or month changes.
            dayWheel = wheel(wheels, range(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), "\u65e5"), now.get(Calendar.DAY_OF_MONTH) - 1);
            if (type == TYPE_DATE) {
                // Left null in date-only mode; getSelectedTime returns before reading them.
                hourWheel = null;
                minuteWheel = null;
            } else {
                // The hour and minute wheels start at 0, so the index equals the value.
                hourWheel = wheel(wheels, range(0, 23, "\u65f6"), now.get(Calendar.HOUR_OF_DAY));
                minuteWheel = wheel(wheels, range(0, 59, "\u5206"), now.get(Calendar.MINUTE));
            }
            // One listener serves both the year wheel (for February in leap years) and the month
            // wheel, and acts only when scrolling ends.
            WheelView.OnSelectListener monthChanged = new WheelView.OnSelectListener() {
                @Override
                public void endSelect(int id, String text) {
                    updateDays();
                }

                @Override
                public void selecting(int id, String text) {
                }
            };
            yearWheel.setListener(monthChanged);
            monthWheel.setListener(monthChanged);
            root.addView(wheels);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (DateChooseWheelViewDialog.this.callback != null) {
                        DateChooseWheelViewDialog.this.callback.getDateTime(getSelectedTime(), false);
                    }
                }
            });
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            // Pins the dialog to the bottom at full width; this is done after setContentView so
            // the layout applies to the content just set.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }

        public void setDateDialogTitle(String title) {
            titleView.setText(title);
        }

        public void showDateChooseDialog() {
            dialog.show();
        }

        /** 滚轮当前所选的日期（时间） */
        private String getSelectedTime() {
            // Turns indexes back into values, for example year index 5 is the current year and
            // month index 0 is January.
            int year = firstYear + yearWheel.getSelectedItem();
            int month = monthWheel.getSelectedItem() + 1;
            // Clamps the day in case the day wheel still has a longer month's list: the 31st
            // chosen with February in a non-leap year becomes 28.
            int day = Math.min(dayWheel.getSelectedItem() + 1, daysIn(year, month));
            if (type == TYPE_DATE) {
                // Locale.US keeps the digits and separators ASCII whatever the device locale is,
                // giving "yyyy-MM-dd" or, below, "yyyy-MM-dd HH:mm".
                return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
            }
            return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", year, month, day,
                    hourWheel.getSelectedItem(), minuteWheel.getSelectedItem());
        }

        private void updateDays() {
            int days = daysIn(firstYear + yearWheel.getSelectedItem(), monthWheel.getSelectedItem() + 1);
            // Keeps the chosen day where it can: with the 31st (index 30) selected and a switch to
            // a 30-day month, the selection moves to index 29.
            int selected = Math.min(dayWheel.getSelectedItem(), days - 1);
            dayWheel.setItems(range(1, days, "\u65e5"));
            dayWheel.setInitPosition(selected);
        }

        private static int daysIn(int year, int month) {
            Calendar c = Calendar.getInstance();
            // Clearing removes the current time fields, so only the year, month and day set below
            // decide the result.
            c.clear();
            // Calendar months count from 0, hence month - 1; for February in a leap year
            // getActualMaximum gives 29.
            c.set(year, month - 1, 1);
            return c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        /**
         * Builds labels from from to to inclusive, zero-padded to two digits with the unit
         * appended: range(1, 12, unit) gives "01"+unit through "12"+unit. Four-digit years are not
         * changed by the padding.
         */
        private static ArrayList<String> range(int from, int to, String unit) {
            ArrayList<String> items = new ArrayList<String>();
            for (int i = from; i <= to; i++) {
                items.add(String.format(Locale.US, "%02d", i) + unit);
            }
            return items;
        }

        /**
         * Creates a wheel with the given items and initial index and adds it to the row with
         * weight 1, so all wheels share the width equally.
         */
        private WheelView wheel(LinearLayout parent, ArrayList<String> items, int position) {
            WheelView wheel = new WheelView(context);
            wheel.setItems(items);
            wheel.setInitPosition(position);
            parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return wheel;
        }

        private TextView button(String text) {
            TextView view = new TextView(context);
            // 12 dp padding enlarges the tap area of these text-only buttons.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setTextColor(Color.rgb(0xFF, 0x55, 0x00));
            view.setText(text);
            return view;
        }
    }
}
