/*
 * Carries the user fields that Gson fills from the sign-in response, each matched by its
 * SerializedName key. Every field has a getter and no setter. The two ids stay 0 and the text
 * fields stay null when the JSON lacks their keys, so a 0 id can mean either a missing key or a
 * real value.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped signed-in user, as the sign-in call returns it; no body means no such user.
 */
public class Pojo_User {

    @SerializedName("User_Id")
    private int User_Id;
    @SerializedName("Dept_Id")
    private int Dept_Id;
    @SerializedName("Department_Name")
    private String Department_Name;
    @SerializedName("Role")
    private String Role;
    @SerializedName("VibhagStar_Name")
    private String VibhagStar_Name;
    @SerializedName("Name")
    private String Name;

    public int getUser_Id() {
        return User_Id;
    }

    public int getDept_Id() {
        return Dept_Id;
    }

    public String getDepartment_Name() {
        return Department_Name;
    }

    public String getRole() {
        return Role;
    }

    public String getVibhagStar_Name() {
        return VibhagStar_Name;
    }

    public String getName() {
        return Name;
    }

}
