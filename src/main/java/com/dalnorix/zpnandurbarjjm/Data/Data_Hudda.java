package com.dalnorix.zpnandurbarjjm.Data;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Hudda;

import java.util.ArrayList;

/**
 * Static list of the Hudda options, filled by Hudda_titles; the list lives for the whole process
 * and is shared by every caller.
 */
public class Data_Hudda {
    public static ArrayList<Pojo_Hudda> Pojo_Huddas = new ArrayList<>();

    /**
     * Refills the list with the seven entries; it is cleared first, so calling it again does not
     * list any entry twice.
     */
    public static void Hudda_titles() {
        Pojo_Huddas.clear();

        Pojo_Hudda Pojo_Hudda;

        // Entries are added in display order, not id order; the first constructor argument is the
        // id, so a lookup must match on that string and never use the list position.
        Pojo_Hudda = new Pojo_Hudda("1", "उप अभियंता");
        Pojo_Huddas.add(Pojo_Hudda);
        Pojo_Hudda = new Pojo_Hudda("4", "शाखा अभियंता");
        Pojo_Huddas.add(Pojo_Hudda);

        Pojo_Hudda = new Pojo_Hudda("0", "कनिष्ठ अभियंता");
        Pojo_Huddas.add(Pojo_Hudda);

        Pojo_Hudda = new Pojo_Hudda("3", "कनिष्ठ अभियंता कंत्राटी");
        Pojo_Huddas.add(Pojo_Hudda);

        Pojo_Hudda = new Pojo_Hudda("2", "WAPCOS अभियंता");
        Pojo_Huddas.add(Pojo_Hudda);

        Pojo_Hudda = new Pojo_Hudda("5", "NABARD PMC");
        Pojo_Huddas.add(Pojo_Hudda);

        Pojo_Hudda = new Pojo_Hudda("6", "Tandon - PMC");
        Pojo_Huddas.add(Pojo_Hudda);
    }
}
