/*
 * Handles the taps of MarketAddGoodsTwoActivity by the option code given when each listener is
 * created. Codes 1 to 6 pick a category, 7 to 10 pick a sort and its direction, 11 closes the
 * screen, and 12 to 14 run, open and close the search bar. Each filter or sort change resets
 * pageIndex to 1 and calls requestList with the activity's category, condition and extraFlag
 * fields. Those fields hold the query state shared by every code.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class MarketAddGoodsTwoActionClick implements View.OnClickListener {
  final MarketAddGoodsTwoActivity activity;
  /**
   * This code is fixed per listener; a value outside 1 to 14 falls to default and does nothing.
   */
  final int option;

  MarketAddGoodsTwoActionClick(MarketAddGoodsTwoActivity activity, int option) {
    this.activity = activity;
    this.option = option;
  }

  @Override
  public void onClick(View view) {
    switch (option) {
      case 1://全部商品
      {
        // A null category sends the request without any category, so all goods are listed.
        activity.category=null;
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);

        break;
      }
      case 2: {
        activity.category="1004";
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
        break;
      }
      case 3: {
        activity.category="1005";
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
        break;
      }
      case 4: {
        activity.category="1017";
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
        break;
      }

      case 5: {
        activity.category="1014";
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
        break;
      }
      case 6: {
        activity.category="1006";
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
        break;
      }

      case 7:
        // setClassItemColors runs first, so only the chosen sort label is then painted red
        // (0xffe50011). The other arrows go back to goodsDrawableM.
        activity.setClassItemColors();
        activity.classItem1.setTextColor(0xffe50011);
        activity.classItem2.setCompoundDrawables(null, null, activity.goodsDrawableM, null);
        activity.classItem3.setCompoundDrawables(null, null, activity.goodsDrawableM, null);
        activity.classItem4.setCompoundDrawables(null, null, activity.goodsDrawableM, null);
        activity.condition = "general";
        activity.extraFlag = 0;
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex,activity.category , activity.condition, activity.extraFlag);
        break;
      case 8:
        activity.setClassItemColors();
        activity.classItem2.setTextColor(0xffe50011);
        activity.loadDrawables();
        activity.classItem4.setCompoundDrawables(null, null, activity.goodsDrawableM, null);

        // extraY counts taps on this sort to flip its direction. From 0, a tap gives 1, which is
        // odd, so goodsDrawableS and extraFlag 1 are used. The next tap gives 2, which is even, so
        // goodsDrawableX and extraFlag 0 are used and the counter goes back to 0.
        activity.extraY =activity.extraY+1;
        if(activity.extraY%2==0) {
          activity.classItem2.setCompoundDrawables(null, null, activity.goodsDrawableX, null);
          // Resetting to 0 keeps the counter at 0 or 1.
          activity.extraY=0;
          activity.condition = "sale";
          activity.extraFlag = 0;
        }else {
          activity.classItem2.setCompoundDrawables(null, null, activity.goodsDrawableS, null);
          activity.condition = "sale";
          activity.extraFlag = 1;
        }
        activity.classItem3.setCompoundDrawables(null, null, activity.goodsDrawableM, null);
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
        break;
      case 9:
        activity.setClassItemColors();
        activity.classItem3.setTextColor(0xffe50011);
        activity.classItem4.setCompoundDrawables(null, null, activity.goodsDrawableM, null);

        // This is the same direction toggle as the sale sort, but it has its own counter extraZ,
        // so the price sort keeps its own direction between taps.
        activity.extraZ=activity.extraZ+1;
        if(activity.extraZ%2==0) {
          activity.classItem3.setCompoundDrawables(null, null, activity.goodsDrawableX, null);
          activity.extraZ=0;
          activity.extraFlag = 0;
          activity.condition = "price";
        }else {
          activity.classItem3.setCompoundDrawables(null, null, activity.goodsDrawableS, null);
          activity.condition = "price";
          activity.extraFlag = 1;
        }
        activity.classItem2.setCompoundDrawables(null, null, activity.goodsDrawableM, null);
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
        break;
      case 10:
        activity.setClassItemColors();
        activity.classItem4.setTextColor(0xffe50011);

        // This is the same toggle again for the time sort, counted in extraIndex.
        activity.extraIndex =activity.extraIndex+1;
        if(activity.extraIndex%2==0) {
          activity.classItem4.setCompoundDrawables(null, null, activity.goodsDrawableX, null);
          activity.extraIndex=0;
          activity.extraFlag = 0;
          activity.condition = "time";
        }else {
          activity.classItem4.setCompoundDrawables(null, null, activity.goodsDrawableS, null);
          activity.condition = "time";
          activity.extraFlag = 1;
        }
        activity.pageIndex = 1;
        activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
        break;
      case 11:
        activity.finish();
        break;
      case 12:
                                    // Only non-empty text starts a search; blank input shows a
                                    // toast asking for a search term instead.
                                    if(activity.marketAddSrachEdtx.getText().toString()!=null&&!activity.marketAddSrachEdtx.getText().toString().equals("")){
                                      // The term is kept in searchText because requestList does
                                      // not take it as an argument. The category is cleared so the
                                      // search covers all goods.
                                      activity.searchText=activity.marketAddSrachEdtx.getText().toString();
                                      activity.pageIndex = 1;
                                      activity.category=null;
                                      activity.requestList(activity.pageIndex, activity.category, activity.condition, activity.extraFlag);
                                      // Hiding the keyboard uses the window token of the focused
                                      // view, so getCurrentFocus must return a view at this point.
                                      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                      imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(),
                                          InputMethodManager.HIDE_NOT_ALWAYS);
                                    }else{
                                      Toast.makeText(activity.getApplicationContext(), "请输入搜索条件", Toast.LENGTH_SHORT).show();
                                    }
        break;
      case 13:
                                    // Replaces the title and search icon with the search field and
                                    // its text button.
                                    activity.marketAddSrachTitle.setVisibility(View.GONE);
                                    activity.marketAddSrachLy.setVisibility(View.VISIBLE);
                                    activity.marketAddSrachBtimg.setVisibility(View.GONE);
                                    activity.marketAddSrachTx.setVisibility(View.VISIBLE);
                                    break;
            case 14:
                                    // Restores the title and icon and clears the typed text, so
                                    // the next search starts empty.
                                    activity.marketAddSrachTitle.setVisibility(View.VISIBLE);
                                    activity.marketAddSrachLy.setVisibility(View.GONE);
                                    activity.marketAddSrachBtimg.setVisibility(View.VISIBLE);
                                    activity.marketAddSrachTx.setVisibility(View.GONE);
                                    activity.marketAddSrachEdtx.setText("");
        break;
      default:
        break;
    }
  }
}
