// Stands in for Facebook AdSettings: stores the data processing options.
package com.facebook.ads;

public final class AdSettings {
    private static String[] dataProcessingOptions;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
