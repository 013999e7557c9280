/*
 * Screen with no members of its own; all behaviour comes from BaseScreenshotActivity.
 */
package com.dranono.pay1.lib.UIComponent;

import com.dranono.pay1.BaseScreenshotActivity;

public class SupportActivity extends BaseScreenshotActivity
{
}
