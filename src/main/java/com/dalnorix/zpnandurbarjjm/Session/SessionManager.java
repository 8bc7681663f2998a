/*
 * Keeps login state and profile details for four kinds of account (user, KA, contractor and TPI)
 * in one private SharedPreferences file, and reads them back as string maps. A login is stored in
 * two steps. A create…LoginSession call sets that account's boolean flag and id, and a matching
 * CreateSessionfor… call writes the profile fields. checkLogin looks only at the user flag, and
 * logoutUser erases every key for all account types before opening the login screen.
 */
package com.dalnorix.zpnandurbarjjm.Session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalnorix.zpnandurbarjjm.Activity.Activity_Login;

import java.util.HashMap;

public class SessionManager {


    SharedPreferences pref;
    /**
     * One editor is made in the constructor and reused by every write method, and each method
     * commits its own changes.
     */
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE=Context.MODE_PRIVATE;
    /**
     * All account types share this file, so LoginFlag, Dept_Id, DeptName, Role, DeptLevel_Name and
     * Role_Id hold whatever the most recent details call saved, whichever account type it was for.
     */
    private static final String PREF_NAME="DalnoRix_JalJeevanMission";
    /**
     * Each of these four flags is set to true only by its own create…LoginSession method and is
     * removed only by logoutUser.
     */
    private static final String IS_LOGIN="IsLoggedIn";
    private static final String IS_KALOGIN="IsKALoggedIn";
    private static final String IS_CLOGIN="IsCLoggedIn";

    private static final String IS_TPILOGIN="IsTPILoggedIn";
    public static final String KEY_User_Id="User_Id";
    public static final String KEY_Dept_Id="Dept_Id";
    public static final String KEY_DeptName="Dept_Name";
    public static final String KEY_Role="Role";
    public static final String KEY_DeptLevelName="DeptLevel_Name";
    public static final String KEY_Name="Name";

    public static final String KEY_Contractor_Id ="CW_Id";
    public static final String KEY_CName ="C_Name";
    public static final String KEY_CMobNo ="C_MobileNo";
    public static final String KEY_LoginFlag ="LoginFlag";


    public static final String KEY_TPI_Id ="TPI_Id";
    public static final String KEY_TPIName ="TPI_Name";

    public static final String KEY_KAUser_Id ="KA_UserId";
    public static final String KEY_KAName ="KA_Name";

    public static final String KEY_Role_Id="Role_Id";

    /**
     * The context is kept so that checkLogin and logoutUser can start the login activity.
     */
    public SessionManager(Context context) {
        this._context=context;
        pref=context.getSharedPreferences(PREF_NAME,PRIVATE_MODE);
        editor=pref.edit();
    }
    /**
     * commit writes to storage synchronously, so the flag is readable as soon as this method
     * returns.
     */
    public void createTPILoginSession(String TPI_Id){
        editor.putBoolean(IS_TPILOGIN,true);
        editor.putString(KEY_TPI_Id,TPI_Id);
        editor.commit();
    }
    public void CreateCLoginSession(String CWId){
        editor.putBoolean(IS_CLOGIN,true);
        editor.putString(KEY_Contractor_Id,CWId);
        editor.commit();
    }


    public void CreateKALoginSession(String KAUSER_ID){
        editor.putBoolean(IS_KALOGIN,true);
        editor.putString(KEY_KAUser_Id,KAUSER_ID);
        editor.commit();
    }

    public void createLoginSession(String User_Id){
        editor.putBoolean(IS_LOGIN,true);
        editor.putString(KEY_User_Id,User_Id);
        editor.commit();
    }
    /**
     * Starting the login activity does not stop the caller, so code after checkLogin still runs
     * when the user is logged out.
     */
    public void checkLogin(){
        if(!this.isLoggedIn())
        {
            Intent i=new Intent(_context, Activity_Login.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK is needed to start an activity when _context is not an Activity, for
            // example the application context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);
        }
    }
    /**
     * The map always has four keys, and any value never saved is null. The id comes from
     * CreateCLoginSession, while the name, mobile number and flag come from
     * CreateSessionforC_Details.
     */
    public HashMap<String,String> getCDetails()
    {
        HashMap<String,String> user=new HashMap<>();
        user.put(KEY_Contractor_Id,pref.getString(KEY_Contractor_Id,null));
        user.put(KEY_CName,pref.getString(KEY_CName,null));
        user.put(KEY_CMobNo,pref.getString(KEY_CMobNo,null));
        user.put(KEY_LoginFlag,pref.getString(KEY_LoginFlag,null));

        return user;
    }
    /**
     * The flag here is the shared LoginFlag key, so it may have been saved by the contractor or
     * user details call instead.
     */
    public HashMap<String,String> getKADetails()
    {
        HashMap<String,String> user=new HashMap<>();
        user.put(KEY_KAUser_Id,pref.getString(KEY_KAUser_Id,null));
        user.put(KEY_KAName,pref.getString(KEY_KAName,null));

        user.put(KEY_LoginFlag,pref.getString(KEY_LoginFlag,null));

        return user;
    }
    /**
     * The map has eight keys, and unsaved values are null. User_Id is written by both
     * createLoginSession and createSessionforUser_Details.
     */
    public HashMap<String,String> getUserDetails()
    {
        HashMap<String,String> user=new HashMap<>();
        user.put(KEY_User_Id,pref.getString(KEY_User_Id,null));
        user.put(KEY_Dept_Id,pref.getString(KEY_Dept_Id,null));
        user.put(KEY_DeptName,pref.getString(KEY_DeptName,null));
        user.put(KEY_Role,pref.getString(KEY_Role,null));
        user.put(KEY_DeptLevelName,pref.getString(KEY_DeptLevelName,null));
        user.put(KEY_Name,pref.getString(KEY_Name,null));
        user.put(KEY_LoginFlag,pref.getString(KEY_LoginFlag,null));
        user.put(KEY_Role_Id,pref.getString(KEY_Role_Id,null));

        return user;
    }
    /**
     * The department and role values are the same shared keys that the user details call writes.
     */
    public HashMap<String,String> getTPIDetails()
    {
        HashMap<String,String> user=new HashMap<>();
        user.put(KEY_TPI_Id,pref.getString(KEY_TPI_Id,null));
        user.put(KEY_Dept_Id,pref.getString(KEY_Dept_Id,null));
        user.put(KEY_DeptName,pref.getString(KEY_DeptName,null));
        user.put(KEY_Role,pref.getString(KEY_Role,null));
        user.put(KEY_DeptLevelName,pref.getString(KEY_DeptLevelName,null));
        user.put(KEY_TPIName,pref.getString(KEY_TPIName,null));
        user.put(KEY_Role_Id,pref.getString(KEY_Role_Id,null));

        return user;
    }

    /**
     * clear followed by commit removes every key in the file, so afterwards all four isXLoggedIn
     * checks return false and every detail map is full of nulls.
     */
    public void logoutUser()
    {
        editor.clear();
        editor.commit();
        Intent i=new Intent(_context,Activity_Login.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _context.startActivity(i);
    }
    /**
     * Returns false if the flag was never set or has been cleared by logoutUser.
     */
    public boolean isLoggedIn()
    {
        return  pref.getBoolean(IS_LOGIN, false);
    }
    public boolean isKALoggedIn()
    {
        return  pref.getBoolean(IS_KALOGIN, false);
    }
    public boolean isCLoggedIn()
    {
        return  pref.getBoolean(IS_CLOGIN, false);
    }
    public boolean isTPILoggedIn()
    {
        return  pref.getBoolean(IS_TPILOGIN, false);
    }

    public void CreateSessionforC_Details(String C_Name, String C_MobNo, String LoginFlag) {


        editor.putString(KEY_CName,C_Name);
        editor.putString(KEY_CMobNo,C_MobNo);
        editor.putString(KEY_LoginFlag,LoginFlag);

        editor.commit();
    }

    public void CreateSessionforKA_Details(String KA_Name, String LoginFlag) {


        editor.putString(KEY_KAName,KA_Name);
        editor.putString(KEY_LoginFlag,LoginFlag);


        editor.commit();
    }
    /**
     * This sets no login flag, so isLoggedIn stays false unless createLoginSession is also called.
     * VibhagStar_Name is stored under the DeptLevel_Name key.
     */
    public void createSessionforUser_Details(String User_Id, String Dept_Id, String Department_Name, String Role, String VibhagStar_Name, String Name, String LoginFlag, String RoleId) {

        editor.putString(KEY_User_Id,User_Id);
        editor.putString(KEY_Dept_Id,Dept_Id);
        editor.putString(KEY_DeptName,Department_Name);
        editor.putString(KEY_Role,Role);
        editor.putString(KEY_DeptLevelName,VibhagStar_Name);
        editor.putString(KEY_Name,Name);
        editor.putString(KEY_LoginFlag,LoginFlag);
        editor.putString(KEY_Role_Id,RoleId);


        editor.commit();
    }

    /**
     * The User_Id argument is saved under TPI_Id and Name under TPI_Name, to match the keys
     * getTPIDetails reads.
     */
    public void createSessionforTPI_Details(String User_Id, String Dept_Id, String Department_Name, String Role, String VibhagStar_Name, String Name, String RoleId) {

        editor.putString(KEY_TPI_Id,User_Id);
        editor.putString(KEY_Dept_Id,Dept_Id);
        editor.putString(KEY_DeptName,Department_Name);
        editor.putString(KEY_Role,Role);
        editor.putString(KEY_DeptLevelName,VibhagStar_Name);
        editor.putString(KEY_TPIName,Name);
        editor.putString(KEY_Role_Id,RoleId);



        editor.commit();
    }
}
