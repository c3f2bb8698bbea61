// Stand-in for Glide's RequestManagerFragment (obfuscated k_2).
package com.bumptech.glide.manager;

public class k_2 {
}
