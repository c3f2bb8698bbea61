// Stands in for LevelPlayInitListener (only success is ever reported here).
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    void onInitSuccess(LevelPlayConfiguration configuration);
}
