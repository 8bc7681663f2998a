package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.os.Bundle;

/**
 * Changes the close record of the report passed in TPIRptId_Flag: the close form filled with the
 * close remark from Shera_Flag; the file is uploaded only when a new one is chosen.
 */
public class Activity_TUpdateCloseTPIRpt extends Activity_TCloseTPIRpt {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edttxt_remark.setText(getIntent().getExtras().getString("Shera_Flag"));
        toolbar_title.setText("Update Close TPI Report");
    }

    @Override
    protected boolean isFileRequired() {
        return false;
    }
}
