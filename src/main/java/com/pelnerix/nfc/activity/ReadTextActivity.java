/*
 * Shows a web page chosen by an NFC tag, after checking the tag's URI against the tag's own
 * hardware ID. onNewIntent passes each tag intent to readNfcTag. readNfcTag stores the ID in
 * flagid and reads the first NDEF record as a URI. It accepts the URI only if its host equals
 * SysPara.ServerIP and its query carries the same ID; it then loads that URI plus "app" into the
 * WebView and keeps it in uri. The data button forwards flagid to DataActivity, and a result code
 * of 10 reloads the kept page.
 */
package com.pelnerix.nfc.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pelnerix.nfc.R;
import com.pelnerix.nfc.base.BaseNfcActivity;
import com.pelnerix.nfc.comm.SysPara;
import com.pelnerix.nfc.tools.ToastUtil;

import java.util.Arrays;

public class ReadTextActivity extends BaseNfcActivity {
    private TextView mNfcText;
    private ImageView imgview;
    private WebView webView;
    private String mTagText;
    private String TAG=ReadTextActivity.class.getSimpleName();
    /**
     * Set only when a tag passes the ID check; onActivityResult rebuilds the page address from it.
     */
    private Uri uri;
    private TextView textView;
    private Button btnData;
    /**
     * ID string of the last tag read. It starts empty, and the click handler refuses to open
     * DataActivity while it is empty.
     */
    private String flagid="";
    private Button btnlogin;
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_read_text);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
        mNfcText = (TextView) findViewById(R.id.tv_nfctext);
        imgview =  (ImageView)findViewById(R.id.imgview);
        webView=(WebView)findViewById(R.id.webviewurl);
        textView=(TextView)findViewById(R.id.textView);
        btnData=(Button)findViewById(R.id.btnData);
        btnData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onActivityResult reacts to the result code alone, so the request code 100 passed
                // here is not what triggers the reload.
                if(flagid!=null && flagid.length()>0){
                    Intent intent = new Intent(ReadTextActivity.this, DataActivity.class);
                    intent.putExtra("flagid",flagid);
                    startActivityForResult(intent,100);
                }
                else{
                    ToastUtil.showInfo(ReadTextActivity.this,"读卡ID为空，请先读卡");
                }
            }
        });
        btnlogin = (Button) findViewById(R.id.btnlogin);
        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // finish closes this screen, and System.exit then ends the whole process.
                    finish();
                    System.exit(0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // getDir creates this private directory under the app's data if it does not exist yet, so
        // the cache path always points at a real folder.
        String appCaceDir = this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCaceDir);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient(){
            // If the URL contains either of two host substrings and the matching client package is
            // installed, the link goes out as an ACTION_VIEW intent (the second one aimed at a
            // named activity) and the WebView skips it. If the package is missing, the default
            // handling returns false and the WebView loads the link itself. Every other URL is
            // loaded explicitly into this same WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 已安装京东或淘宝客户端时交给客户端打开
                if(url.contains("jd.com")){
                    if(!checkPackage("com.jingdong.app.mall")){
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    Uri uri= Uri.parse(url);
                    Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                    return true;
                }
                else if(url.contains("taobao")){
                    if(!checkPackage("com.taobao.taobao")){
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    Intent intent=new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri contentUrl=Uri.parse(url);
                    intent.setData(contentUrl);
                    intent.setClassName("com.taobao.taobao","com.taobao.tao.detail.activity.DetailActivity");
                    startActivity(intent);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
            // This overload, available from API 21, only logs the requested URL and leaves the
            // decision to the default handling.
            @Override
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d(TAG,request.getUrl().toString());
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // Built once here; onStart connects it and onStop disconnects it.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        // flagid is still empty on a fresh create, so the data button starts hidden until a tag is
        // accepted.
        if(flagid.length()<=0)
            btnData.setVisibility(btnData.GONE);
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        // Only result code 10 reloads, using the same "app" suffix that readNfcTag appends. If no
        // tag has been accepted yet, uri is null, and the resulting exception is printed and
        // ignored.
        if(resultCode==10)
        {
            try {
                webView.loadUrl(uri.toString() + "app");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
     * maps to false. Null or empty names return false without asking the package manager.
     */
    public boolean checkPackage(String packageName) {
        if(packageName==null|| "".equals(packageName)){
            return false;
        }
        try{
            getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e){
            return false;
        }
    }

    @Override//界面卡被置于上层时，提供读卡的功能
    public void onNewIntent(Intent intent) {
        //读取卡内容，将卡标签传入
        imgview.setVisibility(View.VISIBLE);
        // The placeholders are shown again for every new tag; readNfcTag hides them only when the
        // tag is accepted.
        textView.setVisibility(View.VISIBLE);
        webView.loadUrl("");
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        Ndef.get(tagFromIntent);
        readNfcTag(intent);
        mNfcText.setText(mTagText);
    }

    /**
     * flagid is overwritten before any check, so a rejected tag still leaves its ID for the data
     * button. Only ACTION_NDEF_DISCOVERED intents are parsed; any other action gets the generic
     * toast at the end.
     */
    private void readNfcTag(Intent intent) {
        byte[] ids = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);//获取卡的ID
        flagid=RFIDHelp.ToBCDString(ids);
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            NdefMessage msg = null;
            int size = 0;
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs != null) {
                if(rawMsgs.length<=0)
                    return;
                // Only the first message is used, and below only its first record.
                msg = (NdefMessage) rawMsgs[0];
                size = msg.toByteArray().length;
            }
            try {
                NdefRecord Record = msg.getRecords()[0];
                Log.i("JAVA", Record.toString());
                // Splitting the URI text on a literal question mark leaves the query in urlstr[1],
                // e.g. h/p?a=1 gives ["h/p", "a=1"].
                Uri uri=ReadUriActivity.parse(Record);
                String[] urlstr=uri.toString().split("\\?");
                // 只打开本系统服务器上的页面
                if(urlstr.length<2 || !SysPara.ServerIP.equals(uri.getHost())){
                    ToastUtil.showInfo(ReadTextActivity.this,"NFC标签数据异常"+uri.toString());
                    return;
                }
                else{
                    if(urlstr[1].contains("&")){
                        String[] urlparam=urlstr[1].split("&");//参数一
                        // The first parameter must be exactly one key=value pair: id= splits to
                        // length 1 and a=b=c to length 3, and both are rejected. Its value is
                        // compared as written against the upper-cased flagid, e.g. id=04A1B2&n=3
                        // yields 04A1B2.
                        if(urlparam[0].split("=").length!=2){
                            ToastUtil.showInfo(ReadTextActivity.this,"NFC标签数据异常");
                            return;
                        }
                        else{
                            if(!urlparam[0].split("=")[1].equals(flagid.toUpperCase())){
                                ToastUtil.showInfo(ReadTextActivity.this,"NFC为假标签或未经初始化(ID不同)"+urlparam[0].split("=")[1]+"("+flagid.toUpperCase()+")");
                                return;
                            }
                            else{
                                imgview.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                                // The suffix is appended to the whole URI string, so a query
                                // id=04A1B2&n=3 ends as n=3app.
                                webView.loadUrl(uri.toString() + "app");
                                this.uri=uri;
                                btnData.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                    else{
                        // Without a second parameter, the first 14 characters of the upper-cased
                        // query must equal the upper-cased flagid. For example, the query
                        // 04a1b2c3d4e5f6 becomes 04A1B2C3D4E5F6. A query shorter than 14
                        // characters throws and ends in the catch below.
                        if(!urlstr[1].toUpperCase().substring(0,14).equals(flagid.toUpperCase())){
                            ToastUtil.showInfo(ReadTextActivity.this,"NFC为假标签或未经初始化(ID不同)"+urlstr[1].toUpperCase().substring(0,14)+"("+flagid.toUpperCase()+")");
                            return;
                        }
                        else{
                            imgview.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                            webView.loadUrl(uri.toString() + "app");
                            this.uri=uri;
                            btnData.setVisibility(View.VISIBLE);
                            return;
                        }
                    }

                }
            } catch (Exception ex) {
                // Any exception in parsing or comparing, including a missing message or record,
                // ends in this toast.
                ex.printStackTrace();
                ToastUtil.showInfo(ReadTextActivity.this,"NFC为假标签或未经初始化(数据处理异常)");
            }
        } else {
            ToastUtil.showInfo(ReadTextActivity.this,"NFC为假标签或未经初始化");
        }
    }
    /**
     * Decodes an NFC Forum Text record. Bit 7 of the status byte selects UTF-16 over UTF-8, and
     * its low six bits give the length of the language code that follows, so the text starts at
     * index 1 plus that length. For the payload 0x02 'e' 'n' 'H' 'i', the encoding is UTF-8, the
     * code is en and the result is Hi. A record of another TNF or type gives null, and any
     * decoding failure becomes IllegalArgumentException.
     */
    public static String parseTextRecord(NdefRecord ndefRecord) {
        if (ndefRecord.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            return null;
        }
        if (!Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }
        try {
            byte[] payload = ndefRecord.getPayload();
            String textEncoding = ((payload[0] & 0200) == 0) ? "UTF-8" : "UTF-16";
            int languageCodeLength = payload[0] & 0077;
            String languageCode = new String(payload, 1, languageCodeLength, "US-ASCII");
            String text = new String(payload, languageCodeLength + 1,
                    payload.length - languageCodeLength - 1, textEncoding);
            return text;
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }
    /**
     * onStart and onStop each build a fresh copy of this view action for App Indexing.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("ReadText Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }
    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before start is called, and onStop ends the action before
        // disconnecting, in the reverse order.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }
    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}
