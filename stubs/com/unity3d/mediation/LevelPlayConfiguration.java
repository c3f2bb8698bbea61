// Stands in for LevelPlayConfiguration, handed to the init listener; empty.
package com.unity3d.mediation;

public final class LevelPlayConfiguration {
}
