/*
 * Plain holder whose public fields are set directly, without any JSON mapping.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

import android.graphics.drawable.Drawable;

public class Pojo_DashBoard {
    public String title;
    public String brief;
    public int image;
    public int image_bg;
    public Drawable imageDrw;
}
