/*
 * Groups festival entries under four categories, each held as a list of inner lists of its own
 * BaseFestival-based or festival type. Nothing is parsed or checked. Getters return and setters
 * store the nested lists themselves, so changes made through either reference show in the other,
 * and each category stays null until it is set.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;
import java.util.List;

public class Festival implements Serializable {

    private List<List<ChristianFestival>> Christian;

    private List<List<Governmentestival>> Government;

    private List<List<HinduFestival>> Hindu;

    private List<List<IslamicFetival>> Islamic;

    public List<List<ChristianFestival>> getChristian ()
    {
        return Christian;
    }

    public List<List<Governmentestival>> getGovernment ()
    {
        return Government;
    }

    public List<List<HinduFestival>> getHindu ()
    {
        return Hindu;
    }

    public List<List<IslamicFetival>> getIslamic ()
    {
        return Islamic;
    }

    public void setChristian (List<List<ChristianFestival>> Christian)
    {
        this.Christian = Christian;
    }

    public void setGovernment (List<List<Governmentestival>> Government)
    {
        this.Government = Government;
    }

    public void setHindu (List<List<HinduFestival>> Hindu)
    {
        this.Hindu = Hindu;
    }

    public void setIslamic (List<List<IslamicFetival>> Islamic)
    {
        this.Islamic = Islamic;
    }

}
