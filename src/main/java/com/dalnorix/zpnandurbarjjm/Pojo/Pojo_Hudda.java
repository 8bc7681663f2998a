/*
 * Pairs an id with a name, both held as text, set through the constructor or the setters.
 */
package com.dalnorix.zpnandurbarjjm.Pojo;

public class Pojo_Hudda {
    private String Hudda_Name, Hudda_Id;

    /**
     * Takes the id first and the name second, the reverse of the field declaration order. Swapped
     * arguments would still compile.
     */
    public Pojo_Hudda(String hudda_Id, String hudda_Name) {
        Hudda_Id = hudda_Id;
        Hudda_Name = hudda_Name;
    }

    public String getHudda_Id() {
        return Hudda_Id;
    }

    public void setHudda_Id(String hudda_Id) {
        Hudda_Id = hudda_Id;
    }

    public String getHudda_Name() {
        return Hudda_Name;
    }

    public void setHudda_Name(String hudda_Name) {
        Hudda_Name = hudda_Name;
    }
}
