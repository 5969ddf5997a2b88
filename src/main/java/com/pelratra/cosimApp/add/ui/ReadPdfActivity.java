/*
 * Declares a screen that inflates activity_pdf and holds a SuperFileView bound to tbs_view.
 * createIntent stores the file path under "filepath" and the name under "resourceFileName".
 * initView, initData and setDocumentPath have empty bodies, so no code shown here reads those
 * extras or loads a file.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.view.SuperFileView;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class ReadPdfActivity extends BaseTitleActivity{
  @BindView(R.id.tbs_view)
  SuperFileView tbsReaderView;

  public static Intent createIntent(Context context,String tbsFilePath,String extName) {
    Intent intent = new Intent();
    intent.putExtra("filepath",tbsFilePath);
    intent.putExtra("resourceFileName",extName);
    intent.setClass(context, ReadPdfActivity.class);
    return intent;
  }

  @Override
  protected int getContentResId() {
    return R.layout.activity_pdf;
  }

  @Override
  public void initView() {}

  @Override
  public void initData() {

  }

  public void setDocumentPath(String filePath){
  }
}
