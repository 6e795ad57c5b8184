package com.welrovan.os14.launcher.util;

import java.text.Normalizer;

/** The letter that a label is filed under in an A-Z list. */
public final class WordLocaleUtils {
    private static final WordLocaleUtils INSTANCE = new WordLocaleUtils();

    public static WordLocaleUtils getIntance() {
        return INSTANCE;
    }

    /** The label's first letter without accents, upper case; "#" when it starts with no letter. */
    public String getFirstLetter(String label) {
        String plain = Normalizer.normalize(label, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.isEmpty() || !Character.isLetter(plain.charAt(0)) ? "#" : plain.substring(0, 1).toUpperCase();
    }
}
