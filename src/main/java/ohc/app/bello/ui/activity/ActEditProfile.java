/*
 * Loads the member's stored profile into editable fields, lets the user change them, and uploads
 * the result as one multipart request. initViews must run first because it fills memberInfo, which
 * initApi reads to prefill alias, birth year, sex, country and the three body measurements before
 * it attaches the listeners and starts loadProfileImage. Picker, text, radio and photo callbacks
 * each call updateSaveButton, which compares the fields with the stored detail through
 * hasUnsavedChanges; measurement and sex changes also call validateBodyInfo to show or hide the
 * range-error labels. The image state is shared by the crop result, the remove option and
 * saveProfile: selectedImageUri, removeProfileFlag and hasProfileImage. saveProfile rebuilds a
 * BelloUserDetail from the displayed text, posts it with the optional image, and on success posts
 * a sticky refresh event and finishes.
 */
package ohc.app.bello.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityEditProfileBinding;
import ohc.app.bello.enumber.UpdateBodyInfoType;
import ohc.app.bello.enumber.WeightWaistLimit;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.common.ResponseCountryList;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.FileUtil;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.UnitConverter;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;
import ohc.app.bello.vo.BelloUserDetail;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This screen edits alias, birth year, sex, country, body measurements and profile image, and
 * sends them in one multipart update. binding.toolbar.textButton's enabled state tracks unsaved changes:
 * updateSaveButton sets it, and onBackPressed reads it to decide whether to confirm before
 * leaving.
 */
public class ActEditProfile extends BaseActivity {

    private final Logger logger = LoggerFactory.getLogger(ActEditProfile.class);
    private ActivityEditProfileBinding binding;
    /**
     * Last alias text that passed the 30-byte check. The alias watcher writes it back into
     * binding.fourthEditText when new input goes over the limit. It starts empty and is first set
     * when the watcher accepts text.
     */
    private String lastValidAlias = "";

    /**
     * Empty until fetchCountries gets a response with result code 0; findCountry searches only
     * this list, so a name picked before any fetch cannot resolve.
     */
    private List<ResponseCountryList.Country> countryList = new ArrayList<>();
    /**
     * Holds the country, photo-options or gender sheet that was opened last, so its own callbacks
     * and onDestroy can dismiss it. The birth-year and measurement pickers are shown without being
     * stored here.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Null until a country is picked and found by name; buildUserDetail then falls back to the
     * stored user_location code.
     */
    private ResponseCountryList.Country selectedCountry;

    /**
     * Non-null only after a successful crop. saveProfile uploads the file behind this URI, and
     * hasUnsavedChanges treats it as a change.
     */
    private Uri selectedImageUri = null;
    /**
     * Sent as remove_profile. The remove option sets it to "Y" and a successful crop resets it to
     * "N", so the later of the two actions wins.
     */
    private String removeProfileFlag = "N";
    /**
     * True once a server image or a cropped image is shown. While it is false, changing sex swaps
     * the default placeholder image to match.
     */
    private boolean hasProfileImage = false;

    /**
     * Also stored in photoSourceType so a cancelled crop knows whether to restart the camera or
     * the gallery flow.
     */
    public static final int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1;
    public final static int REQUEST_SETTINGS = 100;

    /**
     * Parses the three measurement fields the same way buildUserDetail does, then lets
     * checkBodyInfoLimit show or hide each error label: height uses secondTextView, weight
     * fifthTextView, waist fourthTextView.
     */
    private void validateBodyInfo(){
        // Text containing "cm" gets unit R.string.Q0; any other text, including an empty field,
        // gets R.string.R0.
        String heightUnit = getString(binding.thirdEditText.getText().toString().indexOf("cm") > -1 ? R.string.Q0 : R.string.R0);
        String height = null;
        if(binding.thirdEditText.getText().toString().indexOf("cm") > -1){
            // Keeps the digits and turns the locale's decimal separator into "." so
            // Double.parseDouble can read it, e.g. "170,5" in a comma locale becomes "170.5".
            height = Utils.keepNumberChars(binding.thirdEditText.getText().toString()).replace(String.valueOf(Utils.getDecimalSeparator()), ".");
        }else{
            // Turning "ft" into a comma and deleting "in" leaves feet and inches separated by a
            // comma, which is the form checkBodyInfoLimit and the stored R0 height value split on.
            height = Utils.removeWhitespace(binding.thirdEditText.getText().toString().replace("ft", ",").replace("in", ""));
        }
        // The unit is whatever removeDigitsAndSeparator leaves of the text; checkBodyInfoLimit
        // compares it with R.string.Z0 and R.string.U0 to pick a conversion.
        String waistUnit = Utils.removeDigitsAndSeparator((binding.fifthEditText.getText().toString()));
        String waist = Utils.keepNumberChars(binding.fifthEditText.getText().toString()).replace(String.valueOf(Utils.getDecimalSeparator()), ".");

        String weightUnit = Utils.removeDigitsAndSeparator(binding.sixthEditText.getText().toString());
        String weight = Utils.keepNumberChars(binding.sixthEditText.getText().toString()).replace(String.valueOf(Utils.getDecimalSeparator()), ".");

        // A measurement whose number part is empty is skipped, so its error label keeps its
        // previous visibility.
        if(!Utils.isNullOrEmpty(height)) {
            checkBodyInfoLimit(height, heightUnit, UpdateBodyInfoType.HEIGHT, binding.secondTextView);
        }
        if(!Utils.isNullOrEmpty(weight)) {
            checkBodyInfoLimit(weight, weightUnit, UpdateBodyInfoType.WEIGHT, binding.fifthTextView);
        }
        if(!Utils.isNullOrEmpty(waist)) {
            checkBodyInfoLimit(waist, waistUnit, UpdateBodyInfoType.WAIST, binding.fourthTextView);
        }
    }

    /**
     * Returns true at the first difference, checked in this order: new image, pending removal,
     * alias, birth year, sex, country name, height, weight, waist. When memberInfo or its user
     * detail is null, only the two image checks can report a change.
     */
    private boolean hasUnsavedChanges() {
        if (selectedImageUri != null) return true;
        if ("Y".equals(removeProfileFlag)) return true;
        if (memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();
            if (userDetail != null) {
                // Exact, case-sensitive string comparison, so adding or removing a trailing space
                // counts as a change.
                if(!userDetail.getUser_alias().equals(binding.fourthEditText.getText().toString())){
                    return true;
                }
                logger.debug("name:{}, height:{}, birth:{}", binding.fourthEditText.getText().toString(), binding.thirdEditText.getText().toString(), binding.firstEditText.getText().toString());
                try {
                    // The stored birthdate may use "." or "-" as separator. Only the year token is
                    // compared because binding.firstEditText is filled with the year alone, e.g. "1990.05.12"
                    // gives "1990".
                    String[] dateToken = userDetail.getUser_birthdate().replace(".", "-").split("-");
                    // A birthdate with no separator still yields one token, so the whole stored
                    // string is compared with the year; any exception is caught and the check
                    // moves on.
                    String selectedToken = binding.firstEditText.getText().toString();
                    if (!dateToken[0].equals(selectedToken)) {
                        return true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // When neither radio button is checked, neither line fires and sex is not reported
                // as changed.
                if (binding.firstRadioButton.isChecked() && !userDetail.getUser_sex().equals("F")) return true;
                if (binding.secondRadioButton.isChecked() && !userDetail.getUser_sex().equals("M")) return true;
                // The country name counts only when both the stored name and the displayed name
                // are non-empty.
                if(!Utils.isNullOrEmpty(userDetail.getLocation_name()) && !Utils.isNullOrEmpty(binding.secondEditText.getText().toString())) {
                    if (!userDetail.getLocation_name().equals(binding.secondEditText.getText().toString())) return true;
                }
                // fix data value up to 1 decimal
                String currentWeight = String.format(getString(R.string.l0), Utils.formatDecimal(Float.parseFloat(userDetail.getWeight_value()), 1), userDetail.getWeight_unit());
                String currentWaist = String.format(getString(R.string.l0), Utils.formatDecimal(Float.parseFloat(userDetail.getWaist_value()), 1), userDetail.getWaist_unit());
                // The stored values are rebuilt with the same format strings initApi used to fill
                // the fields, so a screen that was only loaded compares equal on all three
                // measurements.
                String currentHeight = "";
                if(getString(R.string.R0).equalsIgnoreCase(userDetail.getHeight_unit())){
                    // An R0 height is stored as "feet,inches" and rebuilt with R.string.o0 from
                    // both tokens; a stored value with no comma leaves currentHeight empty, so any
                    // displayed height then counts as changed.
                    String[] height = userDetail.getHeight_value().split("\\,");
                    if(height.length > 1) {
                        currentHeight = String.format(getString(R.string.o0), height[0], height[1]);
                    }
                }else {
                    currentHeight = String.format(getString(R.string.l0), Utils.formatDecimal(Float.parseFloat(userDetail.getHeight_value()), 1), userDetail.getHeight_unit());
                }

                // These are plain text comparisons, so a picker that returns the same amount in a
                // different textual form still counts as a change.
                if(!binding.thirdEditText.getText().toString().equals(currentHeight)) return true;
                if(!binding.sixthEditText.getText().toString().equals(currentWeight)) return true;
                if(!binding.fifthEditText.getText().toString().equals(currentWaist)) return true;
            }
        }
        return false;
    }

    /**
     * Recomputes the toolbar button state from scratch on every call; the alias watcher may
     * disable it again right after, when the alias is empty.
     */
    private void updateSaveButton() {
        if (hasUnsavedChanges()) {
            binding.toolbar.textButton.setEnabled(true);
        } else {
            binding.toolbar.textButton.setEnabled(false);
        }
    }

    /**
     * Parses the value, picks the limits for the checked sex and the measurement type, converts to
     * kilograms or centimetres, and shows errTxtView when the value lies outside the open range
     * between the limits. It does nothing when the stored member info has no user detail. A parse
     * failure, or an R0 value with no inch token, is caught and leaves the label as it was.
     */
    private void checkBodyInfoLimit(String data, String unit, UpdateBodyInfoType type, TextView errTxtView){
        double bodyInfoData;
        // Only a starting value; each of the three measurement types overwrites it in both sex
        // branches below.
        WeightWaistLimit limitInfo = WeightWaistLimit.WEIGHT_M;
        double bodyInfoDataInch = 0.0;
        String[] heightValue;
        if(Utils.loadMemberInfo(this).getUserDetail() != null) {

            try{
                if (getString(R.string.R0).equalsIgnoreCase(unit)) {
                    heightValue = data.split(",");
                    // For R0 the value is "feet,inches", e.g. "5,7" gives 5 feet and 7 inches; a
                    // missing second token throws and is caught below.
                    bodyInfoData = Double.parseDouble(heightValue[0]);// picker 에서 선택 되는 feet 값을 먼저 사용하고 inch값을 별도로 사용.
                    bodyInfoDataInch = Double.parseDouble(heightValue[1]);
                } else {
                    bodyInfoData = Double.parseDouble(data);
                }

                // Male limits apply only when binding.secondRadioButton is checked; otherwise, including when
                // neither is checked, female limits apply.
                if(binding.secondRadioButton.isChecked()){
                    if(type == UpdateBodyInfoType.WEIGHT){
                        limitInfo = WeightWaistLimit.WEIGHT_M;
                    }else if(type == UpdateBodyInfoType.WAIST){
                        limitInfo = WeightWaistLimit.WAIST_M;
                    }else if(type == UpdateBodyInfoType.HEIGHT){
                        limitInfo = WeightWaistLimit.HEIGHT_M;
                    }
                }else{
                    if(type == UpdateBodyInfoType.WEIGHT){
                        limitInfo = WeightWaistLimit.WEIGHT_F;
                    }else if(type == UpdateBodyInfoType.WAIST){
                        limitInfo = WeightWaistLimit.WAIST_F;
                    }else if(type == UpdateBodyInfoType.HEIGHT){
                        limitInfo = WeightWaistLimit.HEIGHT_F;
                    }
                }

                // Z0 values convert from pounds to kilograms, U0 from inches to centimetres, and
                // R0 sums feet and inches in centimetres. Any other unit, Q0 included, is compared
                // as entered. With the usual factors, "5,7" becomes 152.4 + 17.78 = 170.18 cm.
                if (getString(R.string.Z0).equalsIgnoreCase(unit)) {
                    bodyInfoData = UnitConverter.convert(bodyInfoData, UnitConverter.Unit.POUND, UnitConverter.Unit.KILOGRAM);
                }else if(getString(R.string.U0).equalsIgnoreCase(unit)){
                    bodyInfoData = UnitConverter.convert(bodyInfoData, UnitConverter.Unit.INCH, UnitConverter.Unit.CENTIMETER);
                }else if(getString(R.string.R0).equalsIgnoreCase(unit)){
                    double heightData = UnitConverter.convert(bodyInfoData, UnitConverter.Unit.FOOT, UnitConverter.Unit.CENTIMETER);
                    double heightInchData = UnitConverter.convert(bodyInfoDataInch, UnitConverter.Unit.INCH, UnitConverter.Unit.CENTIMETER);
                    bodyInfoData = heightData + heightInchData;
                }
                logger.debug("##DEV##limit info : {}, 적용된 value : {}", limitInfo, bodyInfoData);

                // Both limits count as out of range: a value equal to getMin() or getMax() also
                // shows the error label.
                if (bodyInfoData <= limitInfo.getMin()) {
                    errTxtView.setVisibility(View.VISIBLE);
                }else if(bodyInfoData >= limitInfo.getMax()){
                    errTxtView.setVisibility(View.VISIBLE);
                }else{
                    errTxtView.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Only a birth year is picked, so the date is padded to January 1st, e.g. "1990" becomes
     * "1990-01-01". Sex is "F" only when binding.firstRadioButton is checked, else "M".
     */
    private BelloUserDetail buildUserDetail() {

        String userAlias = binding.fourthEditText.getText().toString();
        String birthdate = binding.firstEditText.getText().toString() + "-01-01";
        String gender = (binding.firstRadioButton.isChecked()) ? "F" : "M";

        // Same parsing as validateBodyInfo, so the value sent is the one that was range-checked.
        String heightUnit = getString(binding.thirdEditText.getText().toString().indexOf("cm") > -1 ? R.string.Q0 : R.string.R0);
        String waistUnit = Utils.removeDigitsAndSeparator((binding.fifthEditText.getText().toString()));
        String height = null;
        if(binding.thirdEditText.getText().toString().indexOf("cm") > -1) {
            height = Utils.keepNumberChars(binding.thirdEditText.getText().toString()).replace(String.valueOf(Utils.getDecimalSeparator()), ".");
        }else{
            height = Utils.removeWhitespace(binding.thirdEditText.getText().toString().replace("ft", ",").replace("in", ""));
        }
        String waist = Utils.keepNumberChars(binding.fifthEditText.getText().toString()).replace(String.valueOf(Utils.getDecimalSeparator()), ".");

        String weightUnit = Utils.removeDigitsAndSeparator(binding.sixthEditText.getText().toString());
        String weight = Utils.keepNumberChars(binding.sixthEditText.getText().toString()).replace(String.valueOf(Utils.getDecimalSeparator()), ".");
        // Prefers a picked country's code, then the stored location code, else stays empty;
        // saveProfile refuses to send an empty location.
        String countryCode = "";
        if (selectedCountry != null) {
            countryCode = selectedCountry.getCode();
        } else {
            if (memberInfo != null && memberInfo.getUserDetail() != null) {
                countryCode = memberInfo.getUserDetail().getUser_location();
            }
        }
        BelloUserDetail user = new BelloUserDetail();
        user.setUser_alias(userAlias);
        user.setUser_birthdate(birthdate);
        user.setUser_sex(gender);
        user.setUser_location(countryCode);
        user.setHeight_unit(heightUnit);
        user.setHeight_value(height);
        user.setWaist_unit(waistUnit);
        user.setWaist_value(waist);
        user.setWeight_unit(weightUnit);
        user.setWeight_value(weight);
        return user;
    }

    /**
     * Returns null for a null file or when opening or decoding fails; the exception is only
     * printed. ARGB_8888 asks for full 32-bit colour.
     */
    private Bitmap decodeBitmap(File file) {
        Bitmap image = null;
        if (file != null) {
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                image = BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return image;
    }

    /**
     * Set to a timestamp name such as "1700000000000.jpg" each time the camera is granted;
     * onActivityResult rebuilds the same URI from it to find the captured photo.
     */
    public static String cameraFileName;
    /**
     * Holds REQUEST_CAMERA or REQUEST_GALLERY from the last photo option tapped; a cancelled crop
     * uses it to reopen that source.
     */
    private int photoSourceType = 0;

    /**
     * Builds a content URI for a file under the external cache's "camera" folder, creating the
     * folder if needed. The authority is the package name plus ".provider", which has to match the
     * app's FileProvider declaration or getUriForFile throws. The same name always gives the same
     * URI, which the capture and the crop steps both rely on.
     */
    private Uri createCameraUri(String fileName) {
        File folder = new File(getExternalCacheDir(), "camera");
        if (!folder.exists()) folder.mkdirs();

        File file = new File(folder, fileName);
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
    }


    /**
     * Case-insensitive match on country name; returns the first hit, or null when the list is
     * empty or nothing matches.
     */
    private ResponseCountryList.Country findCountry(String name) {
        for (ResponseCountryList.Country country : countryList) {
            if (country.getName().equalsIgnoreCase(name)) {
                return country;
            }
        }
        return null;
    }

    /**
     * Same comparison hasUnsavedChanges makes for waist; saveProfile uses it to decide whether the
     * waist fields go into the request.
     */
    private boolean isWaistChanged() {
        if (memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();
            if (userDetail != null) {
                String currentWaist = String.format(getString(R.string.l0), Utils.formatDecimal(Float.parseFloat(userDetail.getWaist_value()), 1), userDetail.getWaist_unit());
                if (!binding.fifthEditText.getText().toString().equals(currentWaist)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Weight twin of isWaistChanged; when it returns false saveProfile leaves weight_unit and
     * weight_value out of the request.
     */
    private boolean isWeightChanged() {
        if (memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();
            if (userDetail != null) {
                String currentWeight = String.format(getString(R.string.l0), Utils.formatDecimal(Float.parseFloat(userDetail.getWeight_value()), 1), userDetail.getWeight_unit());
                if (!binding.sixthEditText.getText().toString().equals(currentWeight)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When a rationale is due the request simply continues. On grant, a fresh file name is made
     * and the capture intent writes to its URI; the intent starts only if some activity can handle
     * it. A permanent denial shows the settings dialog, while an ordinary denial does nothing.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            cameraFileName = System.currentTimeMillis() + ".jpg";
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraUri(cameraFileName));
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(intent, REQUEST_CAMERA);
                            }
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog(PermissionType.TAKE_PHOTO);
                        }
                    }
                }).check();
    }

    /**
     * The permission depends on the API level: READ_MEDIA_IMAGES from 33, READ_EXTERNAL_STORAGE
     * from 29 to 32, and WRITE_EXTERNAL_STORAGE below that. Grant and denial are then handled as
     * in requestCameraPermission, with the gallery picker in place of the camera.
     */
    private void requestGalleryPermission() {
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }

        Dexter.withActivity(this)
                .withPermissions(permission)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQUEST_GALLERY);
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog(PermissionType.CHOOSE_PHOTO);
                        }
                    }
                }).check();
    }

    /**
     * Chooses the title and message showPermissionDeniedDialog shows.
     */
    public enum PermissionType {
        TAKE_PHOTO,
        CHOOSE_PHOTO
    }

    private void onProfileImageChanged(String profileType) {
    }


    /**
     * Opens this app's system details page, where the user can grant a permission that was
     * permanently denied. Request code 101 matches no case in onActivityResult, so returning from
     * settings triggers nothing.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Uses ImageDecoder from API 28 and MediaStore.getBitmap below it. Constant.placeholderBitmap
     * is replaced only by a decoded bitmap, and an IOException leaves it unchanged.
     */
    private void loadBitmapFromUri() {
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(getContentResolver(), selectedImageUri));
            } else {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
            }
            logger.debug("##DEV##setBitmapFromUri() called bitmap : {}",bitmap);
            if (bitmap != null) {
                Constant.placeholderBitmap = bitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before initApi, since it fills memberInfo and the bottomSheetBehavior that every
     * picker receives.
     */
    private void initViews() {
        Tools.applyStatusBarStyle(this);
        memberInfo = getMemberInfo2();

        binding.toolbar.textButton.setVisibility(View.VISIBLE);
        binding.toolbar.textButton.setText(getText(R.string.dc));

        bottomSheetBehavior = BottomSheetBehavior.from(binding.frameLayout);
    }

    /**
     * Does nothing for a null or empty list. The current field text is passed as the preselected
     * value. On save the name is looked up in countryList, so selectedCountry can be null if no
     * name matches.
     */
    private void showCountryPicker(final List<ResponseCountryList.Country> countryList) {
        if (countryList != null && countryList.size() > 0) {
            bottomSheetDialog = BottomSheetManager.getInstance().createCountryPickerDialog(this, bottomSheetBehavior,countryList, binding.secondEditText.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                @Override
                public void onSaved(View v, String storeValue) {
                    binding.secondEditText.setText(storeValue);
                    selectedCountry = findCountry(storeValue);
                    bottomSheetDialog.dismiss();
                    updateSaveButton();
                }
            });
            bottomSheetDialog.show();
        }
    }

    /**
     * The dialog receives hasProfileImage. After any option the sheet is dismissed if it is still
     * showing, so the camera and gallery flows start with it closed.
     */
    private void showPhotoOptions() {
        bottomSheetDialog = BottomSheetManager.getInstance().createButtonSheetDialog(this, bottomSheetBehavior,hasProfileImage, new BottomSheetManager.OnClickListener() {
            @Override
            public void onClick2(View v) {
                switch (v.getId()) {
                    // Camera and gallery record the source first, so a cancelled crop can restart
                    // the same flow.
                    case R.id.B2:
                        photoSourceType = REQUEST_CAMERA;
                        requestCameraPermission();
                        break;
                    case R.id.n1:
                        photoSourceType = REQUEST_GALLERY;
                        requestGalleryPermission();
                        break;
                    // Removal only takes effect on save; until then the flag makes
                    // hasUnsavedChanges report a change and the default image shows.
                    case R.id.k2:
                        hasProfileImage = false;
                        removeProfileFlag = "Y";
                        // The default image is V8 when binding.firstRadioButton is checked and W8 otherwise, the
                        // same mapping loadProfileImage uses for sex "F".
                        int drawerImage = binding.firstRadioButton.isChecked() ? R.drawable.V8 : R.drawable.W8;

                        Tools.loadImage(ActEditProfile.this, binding.imageView, drawerImage);
                        updateSaveButton();
                        break;
                    case R.id.m1:
                        bottomSheetDialog.dismiss();
                        break;
                }
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        bottomSheetDialog.show();
    }



    /**
     * Fills the fields from memberInfo, then attaches listeners, so the initial setText and
     * setChecked calls trigger none of them. It ends with loadProfileImage, the only network
     * request started here.
     */
    private void initApi() {
        binding.toolbar.titleText.setText(TextViewUtils.fromHtml(getString(R.string.Nd)));
        if (memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();
            if (userDetail != null) {
                // Set before the watcher is attached, so lastValidAlias stays empty until the
                // first edit.
                binding.fourthEditText.setText(userDetail.getUser_alias());
                binding.fourthEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (charSequence != null) {
                            try {
                                // More than 30 bytes restores lastValidAlias. That setText fires
                                // onTextChanged again with the accepted text, which then takes the
                                // else branch, and the cursor is moved to the end.
                                int byteLength = Utils.getByteLength(charSequence.toString());
                                if (byteLength > 30) {
                                    showToast(getString(R.string.w5));
                                    binding.fourthEditText.setText(lastValidAlias);
                                    binding.fourthEditText.setSelection(binding.fourthEditText.getText().length());
                                } else {
                                    lastValidAlias = charSequence.toString();
                                    updateSaveButton();
                                    // updateSaveButton may have enabled binding.toolbar.textButton; an empty
                                    // alias forces it off again and shows the name error.
                                    if (Utils.isNullOrEmpty(lastValidAlias)) {
                                        binding.toolbar.textButton.setEnabled(false);
                                        setNameErrorState(true);
                                    } else {
                                        setNameErrorState(false);
                                    }
                                }
                            } catch (NumberFormatException e) {
                                // A NumberFormatException from the byte count shows as a toast,
                                // leaving the text and button state as they were.
                                showToast("error:" + e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {


                    }
                });
                try {
                    String birthText = userDetail.getUser_birthdate()
                            .replace(".", "-");
                    // Only the year token is shown, e.g. "1990-05-12" gives "1990"; if parsing
                    // fails the field stays empty.
                    String[] daySet = birthText.split("-");
                    binding.firstEditText.setText(daySet[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if ("M".equalsIgnoreCase(userDetail.getUser_sex())) {
                    binding.secondRadioButton.setChecked(true);
                } else if ("F".equalsIgnoreCase(userDetail.getUser_sex()))
                    binding.firstRadioButton.setChecked(true);
                if (!Utils.isNullOrEmpty(userDetail.getLocation_name())) {
                    binding.secondEditText.setText(userDetail.getLocation_name());
                }
                // These two listeners keep binding.secondRadioButton and binding.firstRadioButton mutually exclusive. Clearing
                // the other box fires its listener with false, which is ignored. They are attached
                // after the initial setChecked, so loading the stored sex triggers none of this.
                binding.secondRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            binding.firstRadioButton.setChecked(false);
                            updateSaveButton();
                            validateBodyInfo();
                            // Only the placeholder follows sex; a server or cropped image stays as
                            // it is.
                            if (!hasProfileImage) {
                                setProfileImage(binding.imageView, "M", removeProfileFlag);
                            }
                        }
                    }
                });
                binding.firstRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            binding.secondRadioButton.setChecked(false);
                            updateSaveButton();
                            validateBodyInfo();
                            if (!hasProfileImage) {
                                setProfileImage(binding.imageView, "F", removeProfileFlag);
                            }
                        }
                    }
                });

                // binding.secondEditText only changes here when the stored name is empty.
                if (Utils.isNullOrEmpty(userDetail.getLocation_name())) {
                    binding.secondEditText.setText(userDetail.getLocation_name());
                }


                // Built with the same rules as hasUnsavedChanges, so right after loading the save
                // button would find no change.
                String currentHeight = "";
                if(getString(R.string.R0).equalsIgnoreCase(userDetail.getHeight_unit())){
                    String[] height = userDetail.getHeight_value().split("\\,");
                    if(height.length > 1) {
                        currentHeight = String.format(getString(R.string.o0), height[0], height[1]);
                    }
                }else {
                    currentHeight = String.format(getString(R.string.l0), Utils.formatDecimal(Float.parseFloat(userDetail.getHeight_value()), 1), userDetail.getHeight_unit());
                }
                String currentWeight = String.format(getString(R.string.l0), Utils.formatDecimal(Float.parseFloat(userDetail.getWeight_value()), 1), userDetail.getWeight_unit());
                String currentWaist = String.format(getString(R.string.l0), Utils.formatDecimal(Float.parseFloat(userDetail.getWaist_value()), 1), userDetail.getWaist_unit());

                binding.thirdEditText.setText(currentHeight);
                binding.sixthEditText.setText(currentWeight);
                binding.fifthEditText.setText(currentWaist);
                // Runs once so a stored value outside the limits shows its error label at once.
                validateBodyInfo();
            }
        }
        loadProfileImage();
    }

    /**
     * The camera gets R.string.qd and R.string.rd; the gallery gets R.string.sd with a message
     * picked by API level: R.string.Ok from 33, R.string.Nk from 30 to 32, R.string.td below. The
     * first listener only closes the dialogs; the second also opens the app settings page.
     */
    private void showPermissionDeniedDialog(PermissionType type) {
        String title = getStringSafe(type == PermissionType.TAKE_PHOTO ? R.string.qd : R.string.sd);
        String message;
        if (type == PermissionType.TAKE_PHOTO) {
            message = getStringSafe(R.string.rd);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                message = getStringSafe(R.string.Ok);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                message = getStringSafe(R.string.Nk);
            } else {
                message = getStringSafe(R.string.td);
            }
        }

        alertDialog = createConfirmDialog(
                title,
                message,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllDialogs();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllDialogs();
                        openAppSettings();
                    }
                },
                getString(R.string.X5), getString(R.string.Og)
        );
        alertDialog.show();
    }

    /**
     * The first listener closes the dialog and keeps the user on the screen; the second finishes
     * the activity and drops every edit.
     */
    private void showExitConfirmDialog() {
        alertDialog = createInfoDialog(
                getString(R.string.Sd),
                getString(R.string.Rd),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllDialogs();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                },
                getStringSafe(R.string.ja),
                getStringSafe(R.string.Qd),
                null,
                true
        );
        alertDialog.show();
    }

    /**
     * Click handler bound by ButterKnife. R.id.q1 goes through onBackPressed, so it asks for
     * confirmation when there are unsaved changes; R.id.b5 fetches the country list anew on each
     * tap before showing the picker.
     */
    @OnClick({R.id.q1, R.id.d2, R.id.Z4, R.id.b5, R.id.q5, R.id.f5, R.id.r5, R.id.Y7, R.id.dd})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                onBackPressed();
                break;
            case R.id.d2:
                saveProfile();
                break;
            case R.id.Z4:
                // Not stored in bottomSheetDialog, so onDestroy does not dismiss this sheet.
                BottomSheetManager.getInstance().createBirthYearDialog(this, bottomSheetBehavior,binding.firstEditText.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                    @Override
                    public void onSaved(View v, String storeValue) {
                        binding.firstEditText.setText(storeValue);
                        updateSaveButton();
                    }
                }).show();
                break;
            case R.id.b5:
                fetchCountries();
                break;
            case R.id.f5: // Height
                BottomSheetManager.getInstance().createHeightPickerDialog(this, bottomSheetBehavior,binding.thirdEditText.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                    @Override
                    public void onSaved(View v, String storeValue) {
                        binding.thirdEditText.setText(storeValue);
                        updateSaveButton();
                        validateBodyInfo();
                    }
                }, false, null).show();
                break;
            case R.id.q5: // Waist
                BottomSheetManager.getInstance().createWaistPickerDialog(this, bottomSheetBehavior, binding.fifthEditText.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                    @Override
                    public void onSaved(View v, String storeValue) {
                        binding.fifthEditText.setText(storeValue);
                        updateSaveButton();
                        validateBodyInfo();
                    }
                }, false, null).show();
                break;
            case R.id.r5:
                // The weight picker also gets the sex, "M" when binding.secondRadioButton is
                // checked and "F" otherwise.
                BottomSheetManager.getInstance().createWeightPickerDialog(this, bottomSheetBehavior, binding.sixthEditText.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                    @Override
                    public void onSaved(View v, String storeValue) {
                        binding.sixthEditText.setText(storeValue);
                        updateSaveButton();
                        validateBodyInfo();
                    }
                }, false, null, (binding.secondRadioButton.isChecked()) ? "M" : "F").show();
                break;
            case R.id.Y7:
                showPhotoOptions();
                break;
            case R.id.dd:
                showGenderPicker();
                break;
        }
    }

    /**
     * Checking a radio button fires its listener, which clears the other one, updates the save
     * button, revalidates the measurements and may swap the default image. Values other than "M"
     * or "F" change nothing, but the sheet is still dismissed.
     */
    private void showGenderPicker() {
        bottomSheetDialog = BottomSheetManager.getInstance().createGenderSheet(this, bottomSheetBehavior, binding.secondRadioButton.isChecked()?"M":"F", new BottomSheetManager.OnSaveClickListener() {
            @Override
            public void onSaved(View v, String storeValue) {
                if ("M".equalsIgnoreCase(storeValue)) {
                    binding.secondRadioButton.setChecked(true);
                } else if ("F".equalsIgnoreCase(storeValue)) {
                    binding.firstRadioButton.setChecked(true);
                }
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Both picture sources go through the same oval crop, with a fixed aspect ratio and a
     * requested size of 400 by 400. A successful crop is the only place an image becomes pending.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // Rebuilding the URI from cameraFileName points at the file the camera wrote.
                    CropImage.activity(createCameraUri(cameraFileName))
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setActivityTitle("My Crop")
                            .setCropShape(CropImageView.CropShape.OVAL)
                            .setCropMenuCropButtonTitle("Done")
                            .setRequestedSize(400, 400)
                            .setFixAspectRatio(true)
                            .start(this);
                }
                break;
            case REQUEST_GALLERY:
                if (resultCode == RESULT_OK) {
                    // The gallery result's data URI is the picked image, and auto zoom is turned
                    // off for this crop only.
                    CropImage.activity(data.getData())
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setActivityTitle(getString(R.string.Jj))
                            .setCropShape(CropImageView.CropShape.OVAL)
                            .setCropMenuCropButtonTitle(getStringSafe(R.string.ld))
                            .setRequestedSize(400, 400)
                            .setFixAspectRatio(true)
                            .setAutoZoomEnabled(false)
                            .start(this);
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                logger.debug("crop resultCode : {}", resultCode);
                if (resultCode == RESULT_OK) {
                    // Setting removeProfileFlag to "N" undoes an earlier removal that was not yet
                    // saved.
                    hasProfileImage = true;
                    selectedImageUri = result.getUri();
                    removeProfileFlag = "N";
                    updateSaveButton();
                    Tools.loadImage(this, binding.imageView, result.getUri());
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    result.getError();
                } else if (resultCode == RESULT_CANCELED) {
                    if (photoSourceType == REQUEST_CAMERA) {
                        requestCameraPermission();
                    } else if (photoSourceType == REQUEST_GALLERY) {
                        requestGalleryPermission();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The enabled state of binding.toolbar.textButton serves as the unsaved-changes flag. With an emptied
        // alias it is disabled, so back exits without asking.
        if (binding.toolbar.textButton.isEnabled()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    //--------------------------------------------------
    // API 호출
    //--------------------------------------------------
    private void fetchCountries() {
        CommonAPICall.getInstance(this).fetchCountryList(new Callback<ResponseCountryList>() {
            @Override
            public void onFailure(Call<ResponseCountryList> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseCountryList> call, Response<ResponseCountryList> response) {
                dismissProgress();
                if (response.body() == null) {
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    countryList = response.body().getResult_list();
                    showCountryPicker(response.body().getResult_list());
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    /**
     * The default image comes from the stored sex, "F" giving V8 and anything else W8, and it goes
     * to the shared loader together with binding.imageView. Only a decodable body sets
     * hasProfileImage; a successful response with no body falls back to setProfileImage, and a
     * failure is ignored.
     */
    private void loadProfileImage() {
        int defaultImage = memberInfo.getUserDetail().getUser_sex().equalsIgnoreCase("F") ?
                R.drawable.V8 : R.drawable.W8;
        CommonAPICall.getInstance(this).loadProfileImage(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                            if (bitmap != null) {
                                hasProfileImage = true;
                                Tools.loadImage(ActEditProfile.this, binding.imageView, bitmap);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        logger.debug("### profile data null ###");
                        setProfileImage(binding.imageView, null, null);
                    }
                }
            }
        }, this, binding.imageView, defaultImage);
    }

    /**
     * Without a new image an empty "file" part is still sent. With one, the file path comes from
     * FileUtil.getPath and is used as the part's file name, and the decoded bitmap becomes
     * Constant.placeholderBitmap. Waist and weight go out only when they differ from the stored
     * values, while the other fields are always sent. An empty location stops with a toast before
     * the request.
     */
    private void saveProfile() {
        MultipartBody.Part imageBody = MultipartBody.Part.createFormData("file", "", RequestBody.create("", MediaType.parse("multipart/form-data")));
        Uri imageUri = selectedImageUri;
        if (imageUri != null) {
            String imagePath = FileUtil.getPath(imageUri, this);
            File file = new File(imagePath);
            RequestBody fileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            imageBody = MultipartBody.Part.createFormData("file", imagePath, fileBody);
            Bitmap bitmap = decodeBitmap(file);
            if (bitmap != null) {
                Constant.placeholderBitmap = bitmap;
            }
        }
        Map<String, RequestBody> reqBodyMap = new HashMap<>();
        BelloUserDetail userDetail = buildUserDetail();



        logger.debug("userDetail : {}",userDetail.toString());
        // device_version carries the name of the device_status enum from memberInfo's terms info.
        RequestBody device_version = RequestBody.create(memberInfo.getTermsInfo().getDevice_status().name(), MediaType.parse("text/plain"));
        RequestBody height_unit = RequestBody.create(userDetail.getHeight_unit(), MediaType.parse("text/plain"));
        RequestBody height_value = RequestBody.create(userDetail.getHeight_value(), MediaType.parse("text/plain"));
        RequestBody user_alias = RequestBody.create(userDetail.getUser_alias(), MediaType.parse("text/plain"));
        RequestBody user_birthdate = RequestBody.create(userDetail.getUser_birthdate(), MediaType.parse("text/plain"));
        RequestBody user_location = RequestBody.create(userDetail.getUser_location(), MediaType.parse("text/plain"));
        RequestBody user_sex = RequestBody.create(userDetail.getUser_sex(), MediaType.parse("text/plain"));
        RequestBody waist_unit = RequestBody.create(userDetail.getWaist_unit(), MediaType.parse("text/plain"));
        RequestBody waist_value = RequestBody.create(userDetail.getWaist_value(), MediaType.parse("text/plain"));
        RequestBody weight_unit = RequestBody.create(userDetail.getWeight_unit(), MediaType.parse("text/plain"));
        RequestBody weight_value = RequestBody.create(userDetail.getWeight_value(), MediaType.parse("text/plain"));
        RequestBody remove_profile = RequestBody.create(removeProfileFlag, MediaType.parse("text/plain"));

        reqBodyMap.put("device_version", device_version);
        reqBodyMap.put("height_unit", height_unit);
        reqBodyMap.put("height_value", height_value);
        reqBodyMap.put("remove_profile", remove_profile);
        reqBodyMap.put("user_alias", user_alias);
        reqBodyMap.put("user_birthdate", user_birthdate);
        reqBodyMap.put("user_location", user_location);
        reqBodyMap.put("user_sex", user_sex);

        if (isWaistChanged()) {
            reqBodyMap.put("waist_unit", waist_unit);
            reqBodyMap.put("waist_value", waist_value);
        }
        if (isWeightChanged()) {
            reqBodyMap.put("weight_unit", weight_unit);
            reqBodyMap.put("weight_value", weight_value);
        }

        // Checked after the image has been decoded, so the placeholder bitmap may already be
        // replaced even when nothing is sent.
        if(Utils.isNullOrEmpty(userDetail.getUser_location())){
            showToast("Please select user country.");
            return;
        }

        logger.debug("reqBodyMap : {} " + memberInfo.getTermsInfo().getDevice_status().name(),reqBodyMap.toString());

        apiService.updateUser(reqBodyMap, imageBody).enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 34));
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                // Only result code 0 counts as saved. Any other code, a null body or a failed call
                // shows the same snackbar and keeps the screen and its edits.
                if (response.body() != null && response.body().getResult_code() == 0) {
                    // The sticky post lets a screen that subscribes later still receive the
                    // refresh request after this activity has finished.
                    EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_member"));
                    if ("Y".equalsIgnoreCase(removeProfileFlag)) {
                        // A saved removal clears the cached bitmap so other screens stop showing
                        // the old picture.
                        Constant.placeholderBitmap = null;
                    }
                    finish();
                } else {
                    showSnackbar(
                            binding.getRoot(),
                            getString(R.string.Kh),
                            getDrawable(R.drawable.pc),
                            Tools.dpToPx(ConfigManager.getAppContext(), 34)
                    );
                }
            }
        });
    }

    /**
     * Switches three views together: binding.thirdTextView's colour, binding.fourthEditText's
     * background and the visibility of the error text in binding.firstTextView.
     */
    private void setNameErrorState(boolean isError) {
        binding.thirdTextView.setTextColor(getColor(isError ? R.color.J1 : R.color.X0));
        binding.fourthEditText.setBackgroundResource(isError? R.drawable.Ce : R.drawable.Be);
        binding.firstTextView.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewBinding 초기화
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ButterKnife 바인딩
        ButterKnife.bind(this);

        initViews();
        initApi();
    }

    /**
     * Dismisses only the sheet last stored in bottomSheetDialog; the birth-year and measurement
     * pickers are not held here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }


}
