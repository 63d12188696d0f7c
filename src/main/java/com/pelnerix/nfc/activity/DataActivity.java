/*
 * Collects ten profile and password fields, sends them as one semicolon-joined string with the
 * launch "flagid" through SoapPackage.GetInfo on a background AsyncTask, and reports the outcome
 * back on the main thread through a Handler. On success it shows a toast, sets result code 10 for
 * the caller and finishes; on failure it shows a toast and stays open.
 */
package com.pelnerix.nfc.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelnerix.nfc.R;
import com.pelnerix.nfc.comm.SoapPackage;
import com.pelnerix.nfc.tools.ToastUtil;

public class DataActivity extends Activity {
    private Button btnChange;
    private Button btnCancel;

    private EditText edtoldpwd;
    private EditText edtnewpwd;
    private EditText edtname;
    private EditText edtage;
    private EditText edtbingshi;
    private EditText edtguomishi;
    private EditText edtxuexing;
    private EditText edtlianxiren;
    private EditText edtlianxirenphone;
    private EditText edtguanxi;
    private String flagid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        // The extra is read once here and reused by every submission; if the Intent lacks it,
        // flagid is null and is passed on as such.
        flagid=getIntent().getStringExtra("flagid");
        edtoldpwd=(EditText)findViewById(R.id.edtoldpwd);
        edtnewpwd=(EditText)findViewById(R.id.edtnewpwd);
        edtname=(EditText)findViewById(R.id.edtname);
        edtage=(EditText)findViewById(R.id.edtage);
        edtbingshi=(EditText)findViewById(R.id.edtbingshi);
        edtguomishi=(EditText)findViewById(R.id.edtguomishi);
        edtxuexing=(EditText)findViewById(R.id.edtxuexing);
        edtlianxiren=(EditText)findViewById(R.id.edtlianxiren);
        edtlianxirenphone=(EditText)findViewById(R.id.edtlianxirenphone);
        edtguanxi=(EditText)findViewById(R.id.edtguanxi);

        btnChange=(Button)findViewById(R.id.btnChange);
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeData();
            }
        });
        btnCancel=(Button)findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void changeData(){
        // Fields are joined in fixed order (old password, new password, name, age, then the rest)
        // with nine ';' separators; a null Editable becomes an empty string. Example: only name
        // "A" filled gives ";;A;;;;;;;".
        String data=(edtoldpwd.getText()==null?"":edtoldpwd.getText().toString())+";"
                +(edtnewpwd.getText()==null?"":edtnewpwd.getText().toString())+";"
                +(edtname.getText()==null?"":edtname.getText().toString())+";"
                +(edtage.getText()==null?"":edtage.getText().toString())+";"
                +(edtbingshi.getText()==null?"":edtbingshi.getText().toString())+";"
                +(edtguomishi.getText()==null?"":edtguomishi.getText().toString())+";"
                +(edtxuexing.getText()==null?"":edtxuexing.getText().toString())+";"
                +(edtlianxiren.getText()==null?"":edtlianxiren.getText().toString())+";"
                +(edtlianxirenphone.getText()==null?"":edtlianxirenphone.getText().toString())+";"
                +(edtguanxi.getText()==null?"":edtguanxi.getText().toString());
        // The SOAP call runs off the UI thread; its outcome returns only through handler messages.
        userTask task=new userTask();
        task.execute(data);
    }
    /**
     * Built with the no-argument constructor while the activity is constructed, so it binds to the
     * main looper and handleMessage may touch views and call finish.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg){
            if (msg.what==0){
                ToastUtil.showInfo(DataActivity.this,"\u4fee\u6539\u6210\u529f");
                // Result code 10 lets the starting activity tell a completed change from a cancel.
                setResult(10);
                finish();
            }else {
                ToastUtil.showInfo(DataActivity.this,"\u4fee\u6539\u5931\u8d25:"+msg.obj.toString());
            }

        }
    };

    public class userTask extends AsyncTask<String, Void, Boolean> {


        @Override
        protected Boolean doInBackground(String... params) {
            try {
                SoapPackage soapPackage=new SoapPackage();
                String []ret=soapPackage.GetInfo(flagid,params[0].toString());
                Message msg=new Message();
                // Success requires a non-empty reply whose first element is exactly "1".
                if(ret!=null&&ret.length>0&&ret[0].equals("1"))
                {
                    msg.what=0;
                }else {
                    msg.what=1;
                    // The server's first reply element is shown to the user as the failure detail.
                    msg.obj=ret[0];
                }
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during the call is reported as code 1 with SoapPackage.errorMsg as
                // the detail.
                handler.sendMessage(handler.obtainMessage(1,SoapPackage.errorMsg));
            }
            // Returns true on every path; the outcome is conveyed only through the handler.
            return true;
        }

    }
}
