/*
 * Shows a POS transaction status passed in by the launching Intent and lets the user run follow-up
 * operations on it through the PaymentInitialization SDK: void, sale completion, refund and
 * receipt printing. onCreate inflates the layout and calls loadUiElements. That method serializes
 * the received TransactionStatusResponse to pretty-printed JSON for display and wires each button
 * to an SDK call carrying that response's reference number. Every SDK call reports back
 * asynchronously through its own Handler, which branches on message.what and either shows the JSON
 * of the returned object or toasts the string it carries. The customerCopy flag is shared by the
 * print button, printHandler and the confirmation dialog, so the customer-copy offer appears only
 * after a print made while it is false.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.payment.PaymentInitialization;
import com.raltevan.sdk.vo.response.POSReceipt;
import com.raltevan.sdk.vo.response.TransactionResponse;
import com.raltevan.sdk.vo.response.TransactionStatusResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Activity class to show the response details.
 * Here user can do the following operations
 * Void, Sale completion, Refund, Print Merchant.
 * <p>
 * Here to get the transaction response object from PaySwiff pay, We used Serializable Object.
 *
 */
public class PaySwiffPaymentDetails extends Activity implements PaymentTransactionConstants {

    private TextView text;
    /**
     * Holds the amount typed for sale completion and refund; both listeners read it as a number,
     * and loadUiElements and handler make it visible.
     */
    private EditText void_ref_no;
    private Button send;
    private Button voidBt;
    private Button saleCompletion;
    private Button refundBt;
    private Button btnPrint;
    /**
     * Output area that loadUiElements and every handler overwrite, so it shows only the latest
     * JSON result rather than a history.
     */
    private TextView transactionresponse;
    /**
     * Read from the Intent extra named txnResponse in loadUiElements; its reference number
     * identifies the transaction for void, sale completion, refund and print, so it must be
     * non-null before any button is pressed.
     */
    private TransactionStatusResponse txnResponse;

    private String sign = "89504E470D0A1A0A0000000D4948445200000310000000F10802000000D46BC6100000000373424954080808DBE14FE000000EDE49444154789CEDDD4F68DB679EC0E19FC21E3490830229782187CA2430B3EC2136EDC1A173A84C02E33287386420365D689514DA78075AA7031B3B3D64E5043A4E07BAF1069AB885429CC3100766B10B5BAC1C529C438B15E810173658812CB8D082053B10DFB207EF641CF9CFD75664C9F53ECFCDB22CBD760AFDF0BEAFDE3795AC944E2707BB928EAEE4EFFF21D9DFB6CA130000769807A564FE7E727732B937992C2E567D339524C993274F9A312E00809F80542AB5ABD9630000D8EE041300404030010004041300406057924E377B0C0000DB583ABD2B39D8D5EC5100006C6307BB76251D820900606D1D5DBB9217B2CD1E0500C036F6427657F2F343CD1E0500C036F6F3433E25070010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1040010104C000001C1043B50F176B152A9347B14003B8760829DA6FCB0DC99EBCC1EC80E5D1C924D0075219860A719BA30942449E5C7CAE0D9C1EC81ECC89591668F08E0274F30C18E527E581EBD3AFAF4CBCA8F15934C00CF4F30C18EB234BDB4DCE9B74F376524003B8960829DA36A7A294992FCA97C269369D67800760CC1043BC7D88DB1AA4706CE0E346524003B8C60821DA252A90C7F34BCFC91FCA97CF6C56CB3C603B0930826D82146AE8C547E7C667FB7E925807A114C6C5AE95EA9F348672A953AF69B634317875A0FB4A652A9D603AD2BD7836818D34B005B2A958C3F7E7234DDEC61F053D27AA0B5FCA0BCEAB7B2FBB385F3859E133D0D1E1243178706CF0E2E7F64AA38957B35D7ACF100EC24A95B8B6698D89C4AA5B2562D2549527E50EEEDE935DBD478A39F3EF3E1B8DCE19C5A02A823C1C4E6643299F4EE604A523635D8D88DB1AA8A1DF817BB9700EA4930B169D377A65BF6B5844F5BCAA63D2FEC71A3D9561BFCE099C538D34B00752798D8B4B6836DF38FE6DB5E6ADBC8939FDE68367471A8FC70CDB53C6AB6727AC9D1DE00752798A8D19E3D7B967FD9F14AC73A4B754BD9D49A6D3DF9D649D9545F55D34BD9FDD9EEA3DDCD1A0CC04E2598A88FC2F9C2E3FF793C539A193837F08B7FFCC55A4F1BBD3ADA9A6D3DF69B63C5DBC5460E6FA72ADE2E564D2F15CE179A3518801D4C30514F6D07DB0AE70BF7BFBD3F579EEB797DCDC305C6FF38DE99EBEC3CD259BA576AE4F036A5FCB03C7E6B7CE4CAC8769E121BBAF8CC55BBD9FD59673A006C05C1C496C8BE98BDFEF9F5A56C5A6BA9AEF865B1BDADFDCCEFCE6C932DE1A57BA5B11B637DBFED3BF4CB437B5ED8D39A6D3DD67DACEF9DBED66CEBC89591668F6E15C5DBC5E297CF4CD4995E02D8220EAEA4469D473A97FFDF7A9D6312970EA1BEF4874B8B7F595CF509D9FDD9CB1F5FEEFA55D7960C740DE587E572B95CBC5D9CFD6E76767676F6CFB3EB3FBFFB78F7E827A3994CA631C3DB88AA7F82ECFEECDC7FCD35713C003B55EAD6E2DF357B0CEC7C994CA670BE70E6BD33A39F8D0E7F34FCFD7F7F5FF584F283F26B5DAF751FEF1EFE70788B6EF3A8542A33A599E2EDE2F7DF7F7F7FF6FEDDAFEE6EF615C6FF385E2E9747AF8EB61DDCD0C703B7DACAE9A5FC9BF9660D0660C733C3448D363EC35465F4B3D1C10F06576653922499BD99C2F9425D3E155FBA579ABE3B3D3B3B3B539A99FD6EB6EA56DA9A65F666463E1ED90EFB844EBE7572F4EADF4EF74EEF4ECF3F9ADF561360003B86AB516882FC1BF9F947F3C31F0DAFDCDB54F9B1D2F74E5FFBCBEDCFB319BC52A9741EE96C6F6BEF7BA76FE4DF46EE7E75B7E65AEA78A563E5087B7B7ACFFCEE4CCDC3AB8BF2C3F2F25A4A9264F0ECA05A02D83A8289E6E87FB7FFFEB7F7BB7EBDCABEA5D237A59A378397EE95DA5F6EAF5AABDAA0F4EE74C72B1D03E7066E8EDF9C29CD3C79F264FACEF4C4E4C4CAB0BBF4FB4B9D473A9BB8577DE8C2331F8E4BEF4E3BAC12604B5992A346352FC95599FC6232FF567ED515BACD6E061FB932D2F74EDFC6DFBAE3958EF6B6F66C36DB76B0ADBDAD7DAD199AD2BD52FE54BEF44DF5A457666FA6F7446FFECD7C837735951F965BB3ADCB1F295C28B83C0E60EBA46E2D26C9F8E327B079B9C3CFE4D15471AAE6975A5858E87FBF7FADFF4C73877373E5B9F015BA8F07C75B77BCD2D1F37ACFC0B981A9E254F8822B5F3F7F6ACD2DD5FDEFF7D7FCBBD760E54836FBEB00B029C9F863C1448DEA184C4B664A336BDD4F97D99B295C286CF607D3BBD34BEB6BF5EA89E18F86D76AA6FCA97C5DDE22B4B0B0D0ACB706F87F2B197F6C0F13DB45DBC1B699AF67D6DA0C3E7876B0FDE5F69517AA8CDD18CB1DCEAD5C2F6B7BA9EDFEB7F70BE70BDD47BBEB755441FFBBFD53C5A955CFE11CBD3A7AF2AD93757997F5AD3C4273E0ACC538802D2798D85ED6DF0CDE99EB5CBE19FCE45B277B7B7A577E08AEFFFDFE99AF67B6E248A7DCABB9F947F32B3F3D97FCB599B67427F8D211A0CB1FC99FCA6FD1C955002C2798D876B22F6627FE34313139D1B2AF65E5772FFDFE52F64076ECC658FBCBED551FAD4F9224BD3B3D313931FCE19A6B67CF2F93C94CDF995E585858B942377A75347738B775CD347265A4AA0E4D2F01348660A23E4AF74A2BD7CB9E47D7AFBA66BF9D5D7533F8D26148AB2EC34DDF996ECC152B994CA6FFDDFE99D24CD50A5DE99B52EE70AEBE7F8A252BA797728773A697001A4330511F67DE3BD399EB4CA552AD075A9FE7D8C9E53299CCF087C3EB6C065F2E7F2A5FFCB2D8E04FF8B71D6C9BBE33BDB2993A739D431787D6FAA9DA4C7E31593DBDE428018046114CD459F94139773837F9C564BD5E709DCDE04F152E14AE7D72AD29475DAFDA4C49920C9E1DACEFE196831F0C2EFF32773857DBC15700D4403051A37516832A3F565EEB7AADF348671D57A6D6D90C9E24C9E0D9C1BACFE86C5CDBC1B6EB9F5F5FF978F1CB62F640B62EED387663ACFCA0BCFC11D34B008DE4A46F6A547E583EF4CB43AB9ED0BD5CFE547EE0EC401DB7DAB41E68AD4A87A7B2FBB3F937F33D277A1ABCB367FCD6F8B1EE634992B4EC6B59F50F923B9CBBF6C9B5E71955D56F9D3B9C9BFACFA99A5F0D804D49DD5A144C3C97E2EDE2D23452F176B1FCB0BC6A2E64F666CEBC77E6F4DBA79F7FC9AC78BBD899EB0C9FD67DBCBBF7446FF7D1E0ECEF3A5A0A9AFCA97C4B4BCBD0BFAE3ED755B850A8ED8F307663ACB7A777F923D7C7AEF79CE8A971AC006C92AB51A8A7B9F2DCAA07142DC9EECF5E1FBBFE9CAF1FDE7F52F58E850B85C65C1B727DECFF96E4E6CA736B1D6EB934A489C989CDBE78D59EF7ECFEEC56FC0A00ACC5D528D4DF54716AD5F39396E40EE76AB84465AA38557513CB929BE33707CEC55B79BA8F77DF1CBFB915BFEC72D9FDD9E4AFF7CA2D2C2CACB5DD2AD9D8ED784F4D15AB97DE9EB33B01D82CC1C45659FF436DDDC7BB37580CEBCC2A3D9D68992BCFAD5327CB9FBFA5134E139313D73EBDB6FC91F5DBB170A1B0B0B010BE6C55299A5E02683CC1C4165A5858587FFA67FD62982BCFE54FE5D7FFF1AAE70F9C1B5827509E6ACC84D35303E706D669C79A2D4D6501D000C9F8639BBED95AE587E5BEDFF64DFE47DD8E655AD2F14AC7F49DE955BF357E6B7CF4B3D1F01D2FFFFBE5D36F9FAEEFA8D6527E58EE7DBDF7EE5777EBFBB2B67E033446EAD6A27398D85A4B17C34D15A736725A77A8655FCBE97F3E3D539A59AB969224E93EDA3DF1A78970C2A9F744EF5ADFAABBEC8BD9E93BD36BDD8E57B3F2C3D58F5700A0EE04138D907B3537F3F5CCB54FAFD5BC38D5B2AFE5DAA7D7E61FCD5FFEF8F246EE3FC9BE982D9C2FCC3F9ABF397E73E50EA7FCA97CE38F055FBA1D6F23BBD437C84572000D2398689CFC1BF9F947F39BDDD393DE9D5E4AA5FC1BEB6D695ACBAA134ECD5AC9CA643285F385F5CF5FD888F4EEF4C0B901EB71000D630F134DB0C18D4D2DFB5AF26FE4CFBC77A68EB341E3B7C66FDEBAB9EA4D260D36FAD968DF6FFB16FFB2B8F465E142C16D2700DB9393BE69A6E2ED62EF3FF5AE7A3878FE54FEDA27D71A3FA406AB542A831F0CCE9466F26FE66B9B3F03A0010413CD77E90F97063F187C3AD1B224B337B3F0C342B3860400CBF9941CCDD7FF6EFFFCA3F99ED79FD98E73ECE8B1668D070056124C345F2693B9FEF9F5A9E2D4D256E8AE5F770D7F38DCEC4101C0DF58920300588F253900809860020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008082600808060020008EC4ABE9B6EF6180000B6B1EFA677253F949B3D0A00806DEC87F2AEE4EE64B3470100B08DDD9D4C25E9F493C78F9B3D1000806D2AF5B39FA5922479F2E449B3470200B04DA552299F9203000808260080806002000808260080406A95C7D2E9A4A33B79E9B5E4856CB2BFADE143020068B807A5E48772F2CD4472773C595CACFAE6FF024DC98A7EABBBE7060000000049454E44AE426082";

    /**
     * False until the user confirms the customer-copy dialog; it is passed to initiatePrintReceipt
     * and stops printHandler from offering the dialog again once set. Nothing in this class sets
     * it back to false, so later presses of the print button also print with it true.
     */
    private boolean customerCopy;
    /**
     * Handles the response of the void transaction.
     */
    @SuppressLint("HandlerLeak")
    private final Handler voidHandler = new Handler() {
        // Built with the no-argument Handler constructor while the activity is constructed, so it
        // is bound to that thread's looper, the UI thread, and can update views directly. When
        // what is 1018 the object is cast to TransactionResponse and pretty-printed as JSON; when
        // what is 1019 or -1 the object is cast to String and toasted.
        public void handleMessage(Message message) {
            if (1018 == message.what) {
                // Stays null if serialization throws, so the view then shows the void label, a
                // newline and the text null; for example a JsonMappingException leaves exactly
                // that on screen.
                String retVal = null;
                try {
                    TransactionResponse response = (TransactionResponse) message.obj;
                    ObjectMapper mapper = new ObjectMapper();
                    // writerWithDefaultPrettyPrinter produces indented multi-line JSON, and a new
                    // ObjectMapper is built for every message.
                    retVal = mapper.writerWithDefaultPrettyPrinter()
                            .writeValueAsString(response);
                } catch (JsonGenerationException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The success toast below runs even when serialization failed, because the catch
                // blocks above only print the stack trace.
                transactionresponse.setText(getString(R.string.void_Data) + "\n" + retVal);
                Toast.makeText(PaySwiffPaymentDetails.this, getString(R.string.void_success), Toast.LENGTH_LONG).show();
            }

            // A separate if rather than an else of the 1018 check; since the codes differ, at most
            // one branch acts on a given message.
            if (1019 == message.what) {
                // The SDK-supplied text is shown as it is, with no label added.
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            } else if (-1 == message.what) {
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Handles the response of the sale completion transaction.
     */
    @SuppressLint("HandlerLeak")
    private final Handler saleCmpltnHandler = new Handler() {
        // Same handling as voidHandler, with the sale completion label and success string from
        // resources; the display is replaced, not appended to.
        public void handleMessage(Message message) {
            if (1018 == message.what) {
                String retVal = null;
                try {
                    TransactionResponse response = (TransactionResponse) message.obj;
                    ObjectMapper mapper = new ObjectMapper();
                    retVal = mapper.writerWithDefaultPrettyPrinter()
                            .writeValueAsString(response);
                } catch (JsonGenerationException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                transactionresponse.setText(getString(R.string.sale_completion_Data) + "\n" + retVal);
                Toast.makeText(PaySwiffPaymentDetails.this, getString(R.string.sale_completion_success), Toast.LENGTH_LONG).show();

            }
            if (1019 == message.what) {
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            } else if (-1 == message.what) {
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Handles the response of the refund transaction.
     */
    @SuppressLint("HandlerLeak")
    private final Handler refundHandler = new Handler() {
        // Same shape as the other transaction handlers, but the label and toast text are literal
        // strings rather than string resources.
        public void handleMessage(Message message) {
            if (1018 == message.what) {
                String retVal = null;
                try {
                    TransactionResponse response = (TransactionResponse) message.obj;
                    ObjectMapper mapper = new ObjectMapper();
                    retVal = mapper.writerWithDefaultPrettyPrinter()
                            .writeValueAsString(response);
                } catch (JsonGenerationException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                transactionresponse.setText("Refund :" + "\n" + retVal);
                Toast.makeText(PaySwiffPaymentDetails.this, "Refund success", Toast.LENGTH_LONG).show();

            }
            if (1019 == message.what) {
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            } else if (-1 == message.what) {
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Handles the response of the receipt print; after the merchant copy it offers the customer copy.
     */
    @SuppressLint("HandlerLeak")
    private final Handler printHandler = new Handler() {
        // Receives the outcome of initiatePrintReceipt; for what 1018 it casts the object to
        // POSReceipt and shows a toast. Trace: the first press prints with customerCopy false,
        // success reaches showDialogBox, OK sets the flag true and prints again, and that second
        // success returns early, so the dialog cannot loop.
        public void handleMessage(Message message) {
            if (1018 == message.what) {
                POSReceipt response = (POSReceipt) message.obj;
                Toast.makeText(PaySwiffPaymentDetails.this, "Success", Toast.LENGTH_LONG).show();
                // Once the customer copy has been confirmed, this return skips the dialog for
                // every later successful print as well.
                if (customerCopy)
                    return;
                showDialogBox();
            }
            if (1019 == message.what) {
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            } else if (-1 == message.what) {
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Shows the data received from the POS and reveals the action buttons.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // Expects a List for what 1018, pretty-prints it and reveals the amount field and the
        // void, refund, sale completion and send buttons; the print button's visibility is not
        // touched here.
        public void handleMessage(Message message) {
            if (1018 == message.what) {
                List data = (List) message.obj;
                // Starts as an empty string, unlike the transaction handlers, so a serialization
                // failure leaves the display blank instead of showing null.
                String retVal = "";
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    retVal = mapper.writerWithDefaultPrettyPrinter()
                            .writeValueAsString(data);
                } catch (JsonGenerationException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                transactionresponse.setText(retVal);
                voidBt.setVisibility(View.VISIBLE);
                refundBt.setVisibility(View.VISIBLE);
                saleCompletion.setVisibility(View.VISIBLE);
                send.setVisibility(View.VISIBLE);
                void_ref_no.setVisibility(View.VISIBLE);
            }
            if (1019 == message.what) {
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            } else if (-1 == message.what) {
                Toast.makeText(PaySwiffPaymentDetails.this, (String) message.obj, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Must run after setContentView, since each findViewById looks up views in the inflated layout
     * and returns null before it. Reads the status from the Intent, shows it as JSON, makes all
     * action views visible and installs one click listener per operation.
     */
    private void loadUiElements() {

        text = (TextView) findViewById(R.id.text);

        void_ref_no = (EditText) findViewById(R.id.void_ref_no);

        send = (Button) findViewById(R.id.send);
        send.setVisibility(View.GONE);
        voidBt = (Button) findViewById(R.id.void_bt);
        saleCompletion = (Button) findViewById(R.id.sale_completion);
        refundBt = (Button) findViewById(R.id.refund_bt);
        btnPrint = (Button) findViewById(R.id.print_bt);
        transactionresponse = (TextView) findViewById(R.id.transactionresponse);

        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, and every listener below
        // calls getReferenceNumber on this field.
        txnResponse = (TransactionStatusResponse) intent.getSerializableExtra("txnResponse");
        String retVal = "";
        try {
            ObjectMapper mapper = new ObjectMapper();
            retVal = mapper.writerWithDefaultPrettyPrinter()
                    .writeValueAsString(txnResponse);
        } catch (JsonGenerationException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This initial JSON is replaced by the first handler message that reaches a setText call.
        transactionresponse.setText(retVal);

        voidBt.setVisibility(View.VISIBLE);
        refundBt.setVisibility(View.VISIBLE);
        saleCompletion.setVisibility(View.VISIBLE);
        send.setVisibility(View.VISIBLE);
        void_ref_no.setVisibility(View.VISIBLE);
        btnPrint.setVisibility(View.VISIBLE);

        voidBt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //to call lib class method for Void.
                try {
                    PaymentInitialization paymentInitialization = new PaymentInitialization(PaySwiffPaymentDetails.this);
                    // Voids by reference number alone, passing two empty strings for the remaining
                    // arguments. A RuntimeException from this block, including a
                    // NullPointerException when txnResponse is null, is caught and nothing is
                    // shown to the user.
                    paymentInitialization.initiateVoidTransaction(voidHandler, txnResponse.getReferenceNumber(), "", "");
                } catch (RuntimeException rexp) {

                }
            }

        });
        saleCompletion.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //to call lib class method for SaleCompletion.
                try {
                    // The void_ref_no field serves as the amount input, and an empty field gives a
                    // toast instead of a call. Example: 250.75 is parsed to 250.75 and sent, while
                    // text like 12,5 makes parseDouble throw NumberFormatException, which the
                    // RuntimeException catch ends silently.
                    String amount = void_ref_no.getText().toString();
                    if (amount != null && amount.length() > 0) {
                        PaymentInitialization paymentInitialization = new PaymentInitialization(PaySwiffPaymentDetails.this);
                        // Argument order is handler, amount, reference number, whereas the refund
                        // call below takes the reference number before the amount.
                        paymentInitialization.initiateSaleCompletionTransaction(saleCmpltnHandler, Double.parseDouble(amount), txnResponse.getReferenceNumber(), "", "");
                    } else {
                        Toast.makeText(PaySwiffPaymentDetails.this, getString(R.string.enter_sale_completion_amt), Toast.LENGTH_SHORT).show();
                    }
                } catch (RuntimeException rexp) {

                }
            }

        });
        refundBt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //to call lib class method for Refund.
                try {
                    // Uses the same field, the same empty check and the same parsing rules as sale
                    // completion, so the same input example applies.
                    String amount = void_ref_no.getText().toString();
                    if (amount != null && amount.length() > 0) {
                        PaymentInitialization paymentInitialization = new PaymentInitialization(PaySwiffPaymentDetails.this);
                        paymentInitialization.initiateRefundTransaction(refundHandler, txnResponse.getReferenceNumber(), Double.parseDouble(amount), "", "");
                    } else {
                        Toast.makeText(PaySwiffPaymentDetails.this, getString(R.string.enter_refund_amt), Toast.LENGTH_SHORT).show();
                    }


                } catch (RuntimeException rexp) {

                }
            }

        });
        btnPrint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PaymentInitialization paymentInitialization = new PaymentInitialization(PaySwiffPaymentDetails.this);
                // The first print passes a null image and the current customerCopy value, which
                // stays false until the dialog is confirmed; the string N910 is passed as it
                // stands.
                paymentInitialization.initiatePrintReceipt(printHandler, "N910", txnResponse.getReferenceNumber(), null, customerCopy);
            }

        });
    }

    /**
     * Asks whether to print the customer copy and prints it on confirmation.
     */
    private void showDialogBox() {
        POSReceipt rec = (POSReceipt) getIntent().getSerializableExtra("vo");
        // Created before the dialog is shown and held in a final local so the OK listener can
        // reuse it.
        final PaymentInitialization paymentInitialization = new PaymentInitialization(PaySwiffPaymentDetails.this);
        // Decoded from the banking_service_two resource class rather than the imported R; this
        // bitmap is passed only with the customer copy print.
        final Bitmap bm1 = BitmapFactory.decodeResource(getResources(), com.dranono.pay1.banking_service_two.R.drawable.payswiff);
        AlertDialog.Builder builder = new AlertDialog.Builder(PaySwiffPaymentDetails.this);
        builder.setTitle("Print Customer Copy");
        builder.setMessage("Do you want to Print Customer Copy?");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Map<String, String> colors = new HashMap<String, String>();
                colors.put("Color1", "Red");
                colors.put("Color2", "Blue");
                colors.put("Color3", "Green");
                colors.put("Color4", "White");
                // Set before printing so that printHandler returns after this print succeeds
                // instead of offering the dialog again.
                customerCopy = true;

                // Same reference number as the first print, now with the decoded image and
                // customerCopy true.
                paymentInitialization.initiatePrintReceipt(printHandler, "N910", txnResponse.getReferenceNumber(), bm1, customerCopy);
            }

        });

        // Cancel has an empty listener, so the dialog simply closes and customerCopy stays false;
        // the next successful press of the print button offers the dialog again.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });


        // Reached from printHandler, which runs on the UI thread, so creating and showing the
        // dialog here needs no thread switch.
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    @Override
    public void onBackPressed() {
        // Opens HomeActivity instead of returning to the screen that started this one, and finish
        // removes this activity, so coming back requires a new Intent carrying txnResponse.
        Intent intent = new Intent(PaySwiffPaymentDetails.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadUiElements, whose findViewById calls depend on it.
        setContentView(R.layout.payswiff_payment_details);
        loadUiElements();

    }
}
