package com.brinevel.app;

/**
 * Empty class with no members.
 */
public class PagerAdapter {


}
