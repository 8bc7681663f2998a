package com.dalnorix.zpnandurbarjjm.Pojo;

/**
 * Named only in UserServices signatures; no screen of the TPI part reads a member of it.
 */
public class Pojo_VibhagiyStar {
}
