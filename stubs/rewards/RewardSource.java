// Stands in for javax.inject.Provider (datatransport).
package rewards;

public interface RewardSource {
    Object get();
}
