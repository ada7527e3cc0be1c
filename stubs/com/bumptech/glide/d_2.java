// Stands in for Glide's obfuscated context type handed to transformations.
package com.bumptech.glide;

public class d_2 {
}
