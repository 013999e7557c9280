/*
 * Wraps an SDK EmvHandler and starts its EMV process. The single result is routed to the contact
 * or the contactless callback of an EmvProcessListener, chosen by the card type passed at start.
 * If no wrapped handler is set, nothing starts and no callback fires. A card type matching neither
 * CONTACT nor CONTACTLESS gets no result callback.
 */
package com.raltevan.sdk.k206;

import com.dorvovan.oaf.api.EmvHandlerImpl;
import com.dorvovan.oaf.api.emv.EmvAttributeEntity;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.emv.ICCardEntity;
import com.dorvovan.oaf.api.emv.OnEmvProcessListener;

public class K206EmvHandler extends EmvHandlerImpl {

    public EmvHandler mEmvHandler;

    public K206EmvHandler(EmvHandler emvHandler) {
        this.mEmvHandler = emvHandler;
    }

    public void startEmvProcess(final CardType cardType, EmvAttributeEntity entity, final EmvProcessListener emvProcessListener) {
        if (mEmvHandler != null) {
            mEmvHandler.startEmvProcess(entity, new OnEmvProcessListener() {
                @Override
                public void onEmvProcessResult(ICCardEntity iCCardEntity) {
                    if (cardType == CardType.CONTACT) {
                        emvProcessListener.contactProcessResult(iCCardEntity);
                    } else if (cardType == CardType.CONTACTLESS) {
                        emvProcessListener.contactLessProcessResult(iCCardEntity);
                    }
                }
            });
        }
    }

}
