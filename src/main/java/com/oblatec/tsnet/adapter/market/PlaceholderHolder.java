/*
 * Empty package-private class that declares no fields or methods.
 */
package com.oblatec.tsnet.adapter.market;

class PlaceholderHolder{}
