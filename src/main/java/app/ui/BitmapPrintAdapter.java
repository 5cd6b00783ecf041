/*
 * Prints one Bitmap through the Android print framework. The three PrintDocumentAdapter callbacks
 * each forward their arguments to dispatch, which picks a case by code. The layout case stores the
 * new print attributes and reports a one-page photo document. The write case passes those stored
 * attributes, the page count, the bitmap and the output descriptor to the BitmapWriter.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import androidx.annotation.RequiresApi;

@RequiresApi(value=19)
public class BitmapPrintAdapter
extends PrintDocumentAdapter {
    /**
     * Written during layout and read during write, so write depends on the framework calling
     * onLayout first. Before any layout it is still null.
     */
    public PrintAttributes attributes;
    public final Bitmap bitmap;
    public final String documentName;
    public final PrintFinishListener finishListener;
    /**
     * Passed unchanged to the writer, while the layout case always reports a page count of 1.
     */
    public final int pageCount;
    public final BitmapWriter writer;

    public BitmapPrintAdapter(BitmapWriter pdfBitmapWriter, String string, int n, Bitmap bitmap, PrintFinishListener printFinishListener) {
        this.writer = pdfBitmapWriter;
        this.documentName = string;
        this.pageCount = n;
        this.bitmap = bitmap;
        this.finishListener = printFinishListener;
    }

    @Override
    public void onFinish() {
        this.dispatch(116669, new Object[0]);
    }

    @Override
    public void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        this.dispatch(246300, printAttributes, printAttributes2, cancellationSignal, layoutResultCallback, bundle);
    }

    @Override
    public void onWrite(PageRange[] pageRangeArray, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        this.dispatch(341363, pageRangeArray, parcelFileDescriptor, cancellationSignal, writeResultCallback);
    }

    public Object dispatch(int n, Object ... objectArray) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            default: {
                return null;
            }
            case 2: {
                // A null listener is allowed, and then finishing does nothing.
                if (this.finishListener == null) break;
                this.finishListener.onFinish();
                break;
            }
            case 3: {
                PrintAttributes printAttributes = (PrintAttributes)objectArray[0];
                PrintAttributes printAttributes2 = (PrintAttributes)objectArray[1];
                CancellationSignal cancellationSignal = (CancellationSignal)objectArray[2];
                PrintDocumentAdapter.LayoutResultCallback layoutResultCallback = (PrintDocumentAdapter.LayoutResultCallback)objectArray[3];
                Bundle bundle = (Bundle)objectArray[4];
                this.attributes = printAttributes2;
                // Content type 1 is PrintDocumentInfo.CONTENT_TYPE_PHOTO. The second argument is
                // true only when the new attributes differ from the old ones.
                layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder(this.documentName).setContentType(1).setPageCount(1).build(), printAttributes2.equals(printAttributes) ^ true);
                break;
            }
            case 4: {
                PageRange[] pageRangeArray = (PageRange[])objectArray[0];
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)objectArray[1];
                CancellationSignal cancellationSignal = (CancellationSignal)objectArray[2];
                PrintDocumentAdapter.WriteResultCallback writeResultCallback = (PrintDocumentAdapter.WriteResultCallback)objectArray[3];
                // The writer gets the callback and must report the outcome itself. This case has
                // no break, but it falls out to return null.
                this.writer.writeBitmap(this.attributes, this.pageCount, this.bitmap, parcelFileDescriptor, cancellationSignal, writeResultCallback);
            }
        }
        return null;
    }
}
