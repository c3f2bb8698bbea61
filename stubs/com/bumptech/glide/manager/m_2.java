// Stand-in for Glide's RequestManagerTreeNode (obfuscated m_2).
package com.bumptech.glide.manager;

import java.util.Collections;
import java.util.Set;

public interface m_2 {
    default Set<Object> getDescendants() {
        return Collections.emptySet();
    }
}
