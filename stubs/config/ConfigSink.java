// Stands in for UMP OnConsentInfoUpdateSuccessListener (reset() = onConsentInfoUpdateSuccess()).
package config;

public interface ConfigSink {
    void reset();
}
