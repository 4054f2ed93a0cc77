/*
 * Config type for the anti-addiction service that adds nothing to its base class.
 */
package com.garmelio.coin.cn;

import com.ia.anti_addiction.AntiAddiction;

public final class AntiAddictionConfig extends AntiAddiction.Config {
}
