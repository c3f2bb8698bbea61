package config;

/**
 * AdMob ad unit ids (Google's published sample units; the stand-ins ignore them).
 */
public final class AdUnitIds {
    public static final String allRoundUnit = "ca-app-pub-3940256099942544/2247696110";
    public static final String customUnit = "ca-app-pub-3940256099942544/2247696110";
    public static final String nativeId = "ca-app-pub-3940256099942544/2247696110";
    public static final String bannerId = "ca-app-pub-3940256099942544/6300978111";
    public static final String interstitialId = "ca-app-pub-3940256099942544/1033173712";

    private AdUnitIds() {
    }
}
