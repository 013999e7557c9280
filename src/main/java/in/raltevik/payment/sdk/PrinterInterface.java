/*
 * Receives print progress. PrinterManager.urlToReceipt posts these calls to the main thread.
 */
package in.raltevik.payment.sdk;

/**
 * Progress of a receipt print.
 */
public interface PrinterInterface {
    void onPrinterInitiated();

    void onBitmapGenerated();

    void onPrinterStarted();

    void onPrinterEnded();

    void onPrinterError();

    void onPrinterHot();

    void onPaperNotEnough();
}
