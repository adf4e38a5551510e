/*
 * Lists the twelve zodiac signs in order, each with an English name, a Kannada-script name and an
 * index from 0 (Mesha) to 11 (Meena).
 */
package com.lorsalix.kannadapanchanga.Utills;

public enum ZodiacSign {
    Mesha("Mesha","ಮೇಷ",0),
    Vrishabha("Vrishabha","ವೃಷಭ",1),
    Mithuna("Mithuna","ಮಿಥುನ",2),
    Karkataka("Karkataka","ಕರ್ಕಾಟಕ",3),
    Simha("Simha","ಸಿಂಹ",4),
    Kanya("Kanya","ಕನ್ಯಾ",5),
    Thula("Thula","ತುಲಾ",6),
    Vrishchika("Vrishchika","ವೃಶ್ಚಿಕ",7),
    Dhanu("Dhanu","ಧನು",8),
    Makara("Makara","ಮಕರ",9),
    Kumba("Kumba","ಕುಂಭ",10),
    Meena("Meena","ಮೀನ",11);

   private String locale;

    private String englishName;


    private final int index;

    ZodiacSign(String englishName, String locale, int index) {
        this.locale = locale;
        this.englishName = englishName;
        this.index = index;
    }

    /**
     * Returns the Kannada-script name as a String, not a Locale object.
     */
    public String getLocale(){

        return locale;
    }
    public String getLocaleEnglish(){

        return englishName;
    }
    /**
     * The stored index equals ordinal() for every constant as declared, e.g. Simha gives 4.
     */
    public int value(){

        return index;
    }


}
