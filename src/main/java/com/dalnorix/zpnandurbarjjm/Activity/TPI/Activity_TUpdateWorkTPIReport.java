package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.os.Bundle;

import com.dalnorix.zpnandurbarjjm.Services.UserServices;

import retrofit2.Call;

/**
 * Changes the report passed in TPIRptId_Flag: the add form filled from the extras, sent with
 * updateInsReport; the file is uploaded only when a new one is chosen.
 */
public class Activity_TUpdateWorkTPIReport extends Activity_TWorkTPIRpt {

    int TPIRpt_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getExtras();
        TPIRpt_Id = b.getInt("TPIRptId_Flag");
        // The stage and level spinners select these once their lists arrive.
        StageId = b.getInt("StageId_Flag");
        LevelId = b.getInt("LevelId_Flag");
        edttxt_remark.setText(b.getString("Shera_Flag"));
        toolbar_title.setText("Update TPI Report");
    }

    @Override
    protected boolean isFileRequired() {
        return false;
    }

    @Override
    protected Call<Integer> saveReport(UserServices userService, String Remark, int User_Id) {
        return userService.updateInsReport(TPIRpt_Id, Work_Id, StageId, LevelId, Remark, User_Id);
    }

    /** The file goes under this report's id, whatever the update answers. */
    @Override
    void upload(UserServices userService, int saved) {
        super.upload(userService, TPIRpt_Id);
    }
}
