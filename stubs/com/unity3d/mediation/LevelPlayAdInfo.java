// Stands in for LevelPlayAdInfo (the loaded ad's info); empty.
package com.unity3d.mediation;

public final class LevelPlayAdInfo {
}
