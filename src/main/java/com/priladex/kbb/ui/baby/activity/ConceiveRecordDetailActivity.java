/*
 * Shows one prenatal check record, fetched by the id passed in the intent, and lets the user add
 * photos or edit the impression text before saving both through the presenter. initData asks the
 * presenter for the record. ConceiveRecordDetailSuccess fills the views, stores the server images
 * in pictureList, and then Init builds the popup and the grid. The grid has two modes. When
 * pictureList holds server images, it shows them plus a re-edit cell. Otherwise it shows bitmaps
 * from the shared static Bimp.tempSelectBitmap plus an add cell. On save, local bitmaps are
 * uploaded first and the record is saved in upDataPicSuccess; otherwise it is saved directly.
 */
package com.priladex.kbb.ui.baby.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.bean.ConceiveRecordDetailBean;
import com.priladex.kbb.ui.baby.bean.img;
import com.priladex.kbb.ui.baby.contract.ConceiveRecordDetailContract;
import com.priladex.kbb.ui.baby.presenter.ConceiveRecordDetailPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.mine.bean.Base64Bean;
import com.priladex.kbb.ui.photo.utils.Bimp;
import com.priladex.kbb.ui.photo.utils.FileUtils;
import com.priladex.kbb.ui.photo.utils.ImageItem;
import com.priladex.kbb.ui.photo.utils.PublicWay;
import com.priladex.kbb.ui.photo.utils.Res;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.utils.UploadBitmapUtil;
import com.priladex.kbb.widget.ClearEditText;
import com.priladex.kbb.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the click listener for the title bar and buttons, and as the presenter's view,
 * which receives the success, error, retry and logout callbacks.
 */
public class ConceiveRecordDetailActivity extends BaseActivity implements View.OnClickListener, ConceiveRecordDetailContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;//布局
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//标题栏
    @BindView(R.id.tv_ci)
    TextView tv_ci;//第几次产检
    @BindView(R.id.tv_week)
    TextView tv_week;//第几周
    @BindView(R.id.tv_time)
    TextView tv_time;//时间
    @BindView(R.id.tv_import)
    TextView tv_import;//重要度
    @BindView(R.id.tv_project)
    TextView tv_project;//产检项目
    @BindView(R.id.tv_attention)
    TextView tv_attention;//注意事项
    @BindView(R.id.et_content)
    ClearEditText et_content;//产检印象批注
    @BindView(R.id.rl_save)
    RelativeLayout rl_save;//完成
    @BindView(R.id.tv_edit_again)
    TextView tv_edit_again;
    /**
     * Read from the intent extra and sent with both the detail request and every save.
     */
    private String member_record_id;
    /**
     * Image names sent with the save, taken either from the upload response or from the existing
     * server images.
     */
    private List<String> picNamelist;
    private ConceiveRecordDetailPresenter mPresenter;
    /**
     * Request code for the camera intent, matched again in onActivityResult.
     */
    private static final int TAKE_PICTURE = 0x000001;
    private NoScrollGridView noScrollgridview;
    private GridAdapter adapter;
    /**
     * Stays null until Init runs, so a grid tap can tell whether the popup still has to be built.
     */
    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    public static Bitmap bimap;
    private Dialog dialog;
    /**
     * Rebuilt on every save tap from the locally picked bitmaps.
     */
    private List<String> piclist;
    /**
     * Starts empty, so the grid can be built in onResume before the record arrives. The adapter
     * holds this same list object, so clearing it in place also empties the grid.
     */
    private List<img> pictureList = new ArrayList<>();

    /**
     * Runs before the layout is set, so the resources, the placeholder bitmap and the activity
     * registration are ready before any view is bound.
     */
    @Override
    public int getContentLayout() {
        Res.init(this);
        bimap = BitmapFactory.decodeResource(
                getResources(),
                R.drawable.icon_feed);
        PublicWay.activityList.add(this);
        return R.layout.act_record_detail;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The grid has no @BindView annotation, so it is looked up by hand here.
        noScrollgridview = (NoScrollGridView) findViewById(R.id.noScrollgridview);
        addStatusView(statusView);
        setListenter();
    }

    /**
     * Builds the camera/album popup and the grid. It is called after the detail data arrives, or
     * on the first tap of the add cell if that comes earlier.
     */
    public void Init() {


        // Init can run twice, once from an early tap on the add cell and again when the data
        // arrives; each run replaces the popup with a new one.
        pop = new PopupWindow(this);

        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);

        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that setOutsideTouchable can dismiss the popup on
        // touches outside it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        // A tap on the area around the buttons dismisses the popup and stops the slide-in
        // animation that the grid click started on ll_popup.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // The captured photo comes back through onActivityResult.
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photo();
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // When the user returns from the album screen, onResume rebuilds the grid from
        // Bimp.tempSelectBitmap.
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ConceiveRecordDetailActivity.this,
                        AlbumConceiveActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // Rebinds the grid to the pictureList just received.
        initGrid();
    }

    /*******************************************点击事件*****************************************/
    private void setListenter() {
        rl_back.setOnClickListener(this);
        rl_save.setOnClickListener(this);
        tv_edit_again.setOnClickListener(this);
    }

    /*******************************************初始化数据*****************************************/
    @Override
    public void initData() {
        // If the extra is missing, null is passed on to the presenter.
        member_record_id = getIntent().getStringExtra("member_record_id");
        mPresenter = new ConceiveRecordDetailPresenter();
        mPresenter.attachView(this);
        // The loading dialog is hidden by whichever callback the presenter invokes next.
        showLoadingDialog();
        mPresenter.getConceiveRecordDetailData(member_record_id);
    }

    /*******************************************产检印象获取页面信息回显*****************************************/
    @Override
    public void ConceiveRecordDetailSuccess(ConceiveRecordDetailBean data) {
        hideLoadingDialog();
        if (data == null) {
            showFaild();
        } else {
            // For example, number 3 and week 20 give "第3次产检" and "怀孕20周".
            tv_ci.setText("第" + data.getNumber() + "次产检");
            tv_week.setText("怀孕" + data.getWeek() + "周");
            tv_time.setText(data.getDate());
            tv_import.setText(data.getAttention());
            tv_project.setText(data.getProject());
            tv_attention.setText(data.getNotice());
            // With no saved impression, a hint prompts for the doctor's advice; otherwise the text
            // is prefilled, so saving without edits sends it again.
            if (TextUtils.isEmpty(data.getImpression())) {
                et_content.setHint("医生给了什么建议?");
            } else {
                et_content.setText(data.getImpression());
            }
            // A non-empty list switches the grid to server-image mode and shows the re-edit
            // option.
            pictureList = data.getImg_list();
            if (pictureList.size() == 0) {
                tv_edit_again.setVisibility(View.GONE);
            } else {
                tv_edit_again.setVisibility(View.VISIBLE);
            }
            Init();
        }

    }

    /*******************************************保存成功*****************************************/
    @Override
    public void conceiveRecordDetailSaveSuccess(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(ConceiveRecordDetailActivity.this, msg);
        finish();
    }

    /*******************************************上传图片*****************************************/
    @Override
    public void upDataPicSuccess(List<Base64Bean> s) {
        hideLoadingDialog();
        if (s == null) {
            return;
        }
        // An empty response is treated as a failed upload.
        if (s.size() == 0) {
            T.showTextToastShort(ConceiveRecordDetailActivity.this, "上传图片失败!");
        } else {
            // The names are collected in response order and replace any earlier list, so only the
            // just-uploaded names are saved on this path.
            picNamelist = new ArrayList<String>();
            for (int i = 0; i < s.size(); i++) {
                picNamelist.add(s.get(i).getFile_name());
            }
            // The impression is checked only after the upload. If it is empty, the save stops
            // here, and the next tap on save encodes and uploads the bitmaps again.
            if (TextUtils.isEmpty(et_content.getText().toString())) {
                T.showTextToastShort(ConceiveRecordDetailActivity.this, "请输入产检印象!");
                return;
            } else {
                showLoadingDialog();
                mPresenter.conceiveRecordDetailSave(member_record_id, et_content.getText().toString(), picNamelist);
            }

        }

    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Resets the first-login flag and opens the login screen, without finishing this activity.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(ConceiveRecordDetailActivity.this, msg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {

        // Bimp.tempSelectBitmap may have changed while the activity was away, for example in the
        // album screen, so each resume (the first included) refreshes the re-edit option and
        // rebuilds the grid.
        if (Bimp.tempSelectBitmap.size() > 0) {
            tv_edit_again.setVisibility(View.VISIBLE);
        } else {
            tv_edit_again.setVisibility(View.GONE);
        }
        initGrid();
        super.onResume();
    }


    private void initGrid() {

        // A new adapter is made on each call; the click handler chooses its mode from
        // pictureList's size at the time of the tap.
        adapter = new GridAdapter(pictureList, this);
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In local mode only the trailing add cell reacts. For example, with 2 picked
                // photos the count is 3 and only position 2 opens the popup. With 9 photos there
                // is no trailing cell.
                if (pictureList.size() == 0) {
                    if (position == Bimp.tempSelectBitmap.size()) {
                        // Builds the popup lazily if the record has not arrived yet.
                        if (pop == null) {
                            Init();
                        }
                        ll_popup.startAnimation(AnimationUtils.loadAnimation(ConceiveRecordDetailActivity.this, R.anim.activity_translate_in));
                        pop.showAtLocation(noScrollgridview, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    // In server mode the trailing cell asks whether to start over instead of
                    // adding a photo.
                    if (position == pictureList.size()) {
                        showDialogAgain();
                    }
                }

            }
        });


    }


    @Override
    protected void onDestroy() {
        // mPresenter is still null if the activity is destroyed before initData has run.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Bimp.tempSelectBitmap is static and shared, so it is emptied here; otherwise the next
        // screen that opens would start with these photos.
        Bimp.tempSelectBitmap.clear();
        super.onDestroy();
    }

    /*点击监听事件*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://标题栏后退
                showDialog();
                break;
            case R.id.rl_save://完成

                // Each bitmap is Base64-encoded and prefixed as a JPEG data URI, in the order it
                // was picked.
                piclist = new ArrayList<String>();
                for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                    Bitmap bitmap = Bimp.tempSelectBitmap.get(i).getBitmap();
                    String img = UploadBitmapUtil.Bitmap2StrByBase64(bitmap);
                    piclist.add("data:image/jpg;base64," + img);
                }
                // Saving needs either an impression or at least one local photo.
                if (TextUtils.isEmpty(et_content.getText().toString()) && piclist.size() == 0) {
                    T.showTextToastShort(ConceiveRecordDetailActivity.this, "请上传产检单或产检印象才能操作!");
                } else {
                    if (piclist.size() != 0) {//有未上传图片
                        // The save goes on in upDataPicSuccess once the upload returns file names.
                        mPresenter.upDataPic(piclist);
                    } else {
                        if (TextUtils.isEmpty(et_content.getText().toString())) {
                            T.showTextToastShort(ConceiveRecordDetailActivity.this, "请输入产检印象!");
                        } else {
                            // With no new photos, the names of the existing server images (img
                            // field) are sent so those images are kept; if there are none, an
                            // empty list is sent.
                            if (pictureList.size() > 0) {
                                picNamelist = new ArrayList<String>();
                                for (int i = 0; i < pictureList.size(); i++) {
                                    picNamelist.add(pictureList.get(i).getImg());
                                }
                                showLoadingDialog();
                                mPresenter.conceiveRecordDetailSave(member_record_id, et_content.getText().toString(), picNamelist);
                            } else {
                                picNamelist = new ArrayList<String>();
                                showLoadingDialog();
                                mPresenter.conceiveRecordDetailSave(member_record_id, et_content.getText().toString(), picNamelist);
                            }

                        }
                    }
                }

                break;
            case R.id.tv_edit_again://重新编辑
                showDialogAgain();
                break;
        }
    }


    public String getString(String s) {
        String path = null;
        if (s == null) {
            return "";
        }

        for (int i = s.length() - 1; i > 0; i++) {
            s.charAt(i);
        }
        return path;
    }

    public void photo() {
        // No output URI is supplied, so the camera returns only a small bitmap in the "data"
        // extra.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case TAKE_PICTURE:
                // -1 is Activity.RESULT_OK. Photos beyond 9 are dropped, which matches the grid's
                // 9-cell cap.
                if (Bimp.tempSelectBitmap.size() < 9 && resultCode == -1) {
                    // The current time in milliseconds serves as the saved file's name.
                    String fileName = String.valueOf(System.currentTimeMillis());
                    Bitmap bm = (Bitmap) data.getExtras().get("data");
                    // The same bitmap is also added to the shared list, which feeds the grid and
                    // the upload.
                    FileUtils.saveBitmap(bm, fileName);

                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                    if (Bimp.tempSelectBitmap.size() > 0) {
                        tv_edit_again.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater; // 视图容器
        private int selectedPosition = -1;// 选中的位置
        private boolean shape;
        private Context context;
        private List<img> pictureList;


        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        /**
         * Keeps a reference to the caller's list instead of a copy, so changes to the activity's
         * pictureList show up here.
         */
        public GridAdapter(List<img> pictureList, Context context) {
            inflater = LayoutInflater.from(context);
            this.pictureList = pictureList;
            this.context = context;
        }

        public void update() {
            loading();
        }

        /**
         * Adds one trailing add or re-edit cell unless there are already 9 images. For example, 4
         * server images give 5 cells, and 9 give 9 cells with no trailing cell.
         */
        public int getCount() {
            if (pictureList.size() != 0) {
                if (pictureList.size() == 9) {
                    return 9;
                }
                return (pictureList.size() + 1);
            } else {
                if (Bimp.tempSelectBitmap.size() == 9) {
                    return 9;
                }
                return (Bimp.tempSelectBitmap.size() + 1);
            }

        }

        /**
         * The grid's click handler uses only the position, so items and ids are not needed.
         */
        public Object getItem(int arg0) {

            return null;
        }

        public long getItemId(int arg0) {

            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * GridView Item设置
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Recycled cells reuse their ViewHolder and skip inflating and looking up views again.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.item_published_grida,
                        parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView
                        .findViewById(R.id.item_grida_image);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (pictureList.size() != 0) {
                // The trailing cell gets the placeholder icon; every earlier cell shows the server
                // image from getOss_img.
                if (position == pictureList.size()) {
                    holder.image.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.icon_feed));
                    if (position == 9) {
                        holder.image.setVisibility(View.GONE);
                    }
                } else {
                    GlideUtil.LoadImage(context, pictureList.get(position).getOss_img(), holder.image);
                }
            } else {
                // In local mode, cells index straight into Bimp.tempSelectBitmap.
                if (position == Bimp.tempSelectBitmap.size()) {
                    holder.image.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.icon_feed));
                    if (position == 9) {
                        holder.image.setVisibility(View.GONE);
                    }
                } else {
                    holder.image.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
                }
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
        }

        /**
         * The Handler is made on the thread that builds the adapter, the UI thread here, and it
         * refreshes the activity's current adapter field, which may not be this instance.
         */
        Handler handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 1:
                        adapter.notifyDataSetChanged();
                        break;
                }
                super.handleMessage(msg);
            }
        };

        /**
         * On a background thread, raises Bimp.max one step at a time until it equals the shared
         * list's size, posting a refresh after each step and a final one. For example, max 1 and
         * size 3 post three messages.
         */
        public void loading() {
            new Thread(new Runnable() {
                public void run() {
                    while (true) {
                        if (Bimp.max == Bimp.tempSelectBitmap.size()) {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                            break;
                        } else {
                            Bimp.max += 1;
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }
                }
            }).start();
        }
    }

    private void showDialog() {
        // Asks whether to abandon the edit when the user taps back.
        View mView = LayoutInflater.from(ConceiveRecordDetailActivity.this).inflate(R.layout.dialog_edit, null);
        dialog = new Dialog(ConceiveRecordDetailActivity.this, R.style.edidog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mView);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();
        // The size is applied after show(). For example, a 1920×1080 screen gives a dialog 480 px
        // high and 864 px wide.
        params.height = (int) (heightPixels * 0.25);
        params.width = (int) (widthPixels * 0.8);
        dialog.getWindow().setAttributes(params);
        TextView tv_content = (TextView) mView.findViewById(R.id.tv_content);
        tv_content.setText("您是否放弃编辑相关内容?");
        LinearLayout ll_cancel = (LinearLayout) mView.findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout ll_sure = (LinearLayout) mView.findViewById(R.id.ll_sure);
        ll_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirming drops the locally picked photos and closes the screen without saving.
                Bimp.tempSelectBitmap.clear();
                finish();
            }
        });
    }

    private void showDialogAgain() {
        // Asks whether to start the photos over; it is used by both the re-edit text and the
        // trailing server-mode cell.
        View mView = LayoutInflater.from(ConceiveRecordDetailActivity.this).inflate(R.layout.dialog_edit, null);
        dialog = new Dialog(ConceiveRecordDetailActivity.this, R.style.edidog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mView);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();
        params.height = (int) (heightPixels * 0.25);
        params.width = (int) (widthPixels * 0.8);
        dialog.getWindow().setAttributes(params);
        TextView tv_content = (TextView) mView.findViewById(R.id.tv_content);
        tv_content.setText("是否重新编辑?");
        LinearLayout ll_cancel = (LinearLayout) mView.findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout ll_sure = (LinearLayout) mView.findViewById(R.id.ll_sure);
        ll_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Bimp.tempSelectBitmap.clear();
                // Clearing both lists in place switches the grid to local mode, leaving only the
                // add cell.
                pictureList.clear();
                if (pictureList.size() == 0) {
                    tv_edit_again.setVisibility(View.GONE);
                } else {
                    tv_edit_again.setVisibility(View.VISIBLE);
                }

                initGrid();
            }
        });
    }

}
