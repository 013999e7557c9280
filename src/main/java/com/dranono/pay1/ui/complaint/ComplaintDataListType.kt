/*
 * Captures the runtime generic type ArrayList<ComplaintData?>? through a Guava TypeToken subclass.
 */
package com.dranono.pay1.ui.complaint

import com.google.common.reflect.TypeToken
import com.dranono.pay1.lib.UIComponent.complaint.ComplaintData
import java.util.ArrayList

class ComplaintDataListType : TypeToken<ArrayList<ComplaintData?>?>() {
}
