/*
 * Callback that receives an ICCardEntity result, with one method for each card interface.
 */
package com.raltevan.sdk.k206;

import com.dorvovan.oaf.api.emv.ICCardEntity;

public interface EmvProcessListener {
  void contactProcessResult(final ICCardEntity entity);
  void contactLessProcessResult(final ICCardEntity entity);
 
}
