// Stand-in for a value type of Yandex Mobile Ads (renamed) that a listener event carries: a type only.
package com.yandex.mobile.ads.impl;

public final class wf1 {
}
