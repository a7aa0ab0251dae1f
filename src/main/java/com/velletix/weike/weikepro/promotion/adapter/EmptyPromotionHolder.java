/*
 * Declares an empty public class with no fields or methods.
 */
package com.velletix.weike.weikepro.promotion.adapter;

public class EmptyPromotionHolder {
}
