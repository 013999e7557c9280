/*
 * Gives Gson the ComplaintData type used when parsing complaint details.
 */
package com.dranono.pay1

import com.google.common.reflect.TypeToken
import com.dranono.pay1.lib.UIComponent.complaint.ComplaintData

class ComplaintDataTypeToken : TypeToken<ComplaintData>()
