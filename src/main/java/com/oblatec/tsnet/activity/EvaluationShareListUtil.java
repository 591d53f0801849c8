/*
 * Sets the activity's page field before calling requestEvaluations, which takes no argument, so
 * the new page has to be in place first.
 */
package com.oblatec.tsnet.activity;

import com.oblatec.icqcore.widget.upload.ShareListUtil;

/** 我的评价列表的分页：刷新或加载下一页时按页码重新请求评价 */
class EvaluationShareListUtil extends ShareListUtil {
    final EvaluationActivity activity;

    EvaluationShareListUtil(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void getUpLoad(int page) {
        activity.page = page;
        activity.requestEvaluations();
    }
}
