/*
 * Collects a child's and parent's details for a competition entry, optionally attaches a picked
 * image or video, and sends the entry through CompetitionsViewModel. The launching intent carries
 * the competition id, the media URI and the allowed media types. onCreate reads these, labels the
 * form and turns the media into a base64 data URI once; the Continue button's listener captures
 * that value. submitForm packs the fields into a request body and shows a progress bar. The view
 * model later posts a status to statusLiveData, which handleSubmissionStatus turns into either a
 * finish with RESULT_OK or an error dialog. onCreate reads viewModel, so it depends on initialize
 * having run first.
 */
package com.welmeren.presentation.details.competition

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.SSApplication
import com.welmeren.common.data.models.api.CompetitionSubmissionRequestBody
import com.welmeren.common.data.models.api.models.competitions.CompetitionSubmissionStatus
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.presentation.base.BaseActivity
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Calendar

class CompetitionSubmissionActivity : BaseActivity() {

    /**
     * Starts empty and stays empty unless the intent carries COMPETITION_ID_KEY; getStringExtra
     * can also leave it null.
     */
    private var competitionId: String? = ""

    /**
     * Each of these getters calls findViewById on every access, so they can only be used after
     * setContentView in onCreate.
     */
    private val rootInfoEditText: EditText get() = findViewById(R.id.rootInfoEditText)
    private val rootAgeEditText: EditText get() = findViewById(R.id.rootAgeEditText)
    private val rootDateOfBirthEditText: EditText get() = findViewById(R.id.rootDateOfBirthEditText)
    private val rootParentFirstNameEditText: EditText get() = findViewById(R.id.rootParentFirstNameEditText)
    private val rootParentLastNameEditText: EditText get() = findViewById(R.id.rootParentLastNameEditText)
    private val rootParentPhoneNumberEditText: EditText get() = findViewById(R.id.rootParentPhoneNumberEditText)
    private val rootParentEmailEditText: EditText get() = findViewById(R.id.rootParentEmailEditText)
    private val rootChildAddressFirstlineEditText: EditText get() = findViewById(R.id.rootChildAddressFirstlineEditText)
    private val rootChildAddressSecondlineEditText: EditText get() = findViewById(R.id.rootChildAddressSecondlineEditText)
    private val rootChildAddressPostcodeEditText: EditText get() = findViewById(R.id.rootChildAddressPostcodeEditText)
    private val rootChildAddressCityEditText: EditText get() = findViewById(R.id.rootChildAddressCityEditText)
    private val rootChildHeaderTextView: TextView get() = findViewById(R.id.rootChildHeaderTextView)
    private val rootParentHeaderTextView: TextView get() = findViewById(R.id.rootParentHeaderTextView)
    private val rootParentAddressHeaderTextView: TextView get() = findViewById(R.id.rootParentAddressHeaderTextView)
    private val rootTermsCheckBox: CheckBox get() = findViewById(R.id.rootTermsCheckBox)
    private val rootSubmitterContinueButton: Button get() = findViewById(R.id.rootSubmitterContinueButton)
    private val rootProgressBar: ProgressBar get() = findViewById(R.id.rootProgressBar)


    private lateinit var viewModel: CompetitionsViewModel

    private lateinit var component: CompetitionSubmissionActivityComponent

    /**
     * Year-month-day value that goes into the request. It stays null until a date is picked, and
     * the request then carries null.
     */
    private var formattedDateOfBirth: String? = null

    /**
     * Builds the Dagger component from the application's component, injects this activity and gets
     * the CompetitionsViewModel through that component.
     */
    override fun initialize() {
        component = DaggerCompetitionSubmissionActivityComponent.builder()
                .appComponent(SSApplication.getAppComponent(this))
                .build()
        component.inject(this)

        viewModel = SSViewModelUtils.getViewModelForActivity(CompetitionsViewModel::class.java, component, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_competition_submission)
        // The Continue button's listener below captures this variable, so every submission sends
        // the value it holds when onCreate ends.
        var imageData: String? = ""
        setupToolbar("")

        competitionId = ""
        val i = intent
        var uri: Uri? = null
        var mediaTypes: ArrayList<String>? = null
        // Any missing extra keeps its default: an empty id, no URI and no media type filter.
        if (i != null) {
            if (i.hasExtra(COMPETITION_ID_KEY)) {
                competitionId = i.getStringExtra(COMPETITION_ID_KEY)
            }
            if (i.hasExtra(URI_KEY)) {
                uri = Uri.parse(i.getStringExtra(URI_KEY))
            }
            if (i.hasExtra(MEDIA_TYPES_KEY)) {
                mediaTypes = i.getStringArrayListExtra(MEDIA_TYPES_KEY)
            }
        }

        rootInfoEditText.hint = viewModel.resourceProvider.getString(R.string.firstName)
        rootAgeEditText.hint = viewModel.resourceProvider.getString(R.string.age)
        rootDateOfBirthEditText.hint = viewModel.resourceProvider.getString(R.string.dateOfBirth)
        // The date of birth can only be set through the picker dialog that opens when the field is
        // clicked.
        rootDateOfBirthEditText.setOnClickListener { v: View -> showDatePicker(v) }
        rootParentFirstNameEditText.hint = viewModel.resourceProvider.getString(R.string.firstName)
        rootParentLastNameEditText.hint = viewModel.resourceProvider.getString(R.string.lastName)
        rootParentPhoneNumberEditText.hint = viewModel.resourceProvider.getString(R.string.phoneNumber)
        rootParentEmailEditText.hint = viewModel.resourceProvider.getString(R.string.email)
        rootChildAddressFirstlineEditText.hint = viewModel.resourceProvider.getString(R.string.addressFirstLine)
        rootChildAddressSecondlineEditText.hint = viewModel.resourceProvider.getString(R.string.addressSecondLine)
        rootChildAddressPostcodeEditText.hint = viewModel.resourceProvider.getString(R.string.addressPostcode)
        rootChildAddressCityEditText.hint = viewModel.resourceProvider.getString(R.string.addressCity)

        rootChildHeaderTextView.text = viewModel.resourceProvider.getString(R.string.childInfoHeader)
        rootParentHeaderTextView.text = viewModel.resourceProvider.getString(R.string.parentInfoHeader)
        rootParentAddressHeaderTextView.text = viewModel.resourceProvider.getString(R.string.parentAddressHeader)

        rootTermsCheckBox.text = viewModel.resourceProvider.getString(R.string.agreeToTerms)
        // Ticking the terms box also hides the soft keyboard.
        rootTermsCheckBox.setOnClickListener { view: View -> hideKeyboardOnClick(view) }


        // Media is encoded only when the resolver's MIME type matches a type the caller allowed.
        // mediaTypes must hold exactly "image" or "video" as an element, while the MIME only has
        // to contain that word, as "image/jpeg" does. With a URI but no match, imageData stays
        // empty; only a missing URI makes it null.
        if (uri != null) {
            val mime = contentResolver.getType(uri)

            when {
                (mediaTypes?.contains("image") == true && mime?.contains("image") == true) -> {
                    try {
                        // The image is decoded and re-encoded as lossless PNG, whose compressor
                        // ignores the quality value. A null bitmap becomes an IOException, so the
                        // catch below handles it.
                        val inputStream = contentResolver.openInputStream(uri)
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                                ?: throw IOException("Image could not be decoded")

                        val byteArrayOutputStream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                        val byteArray = byteArrayOutputStream.toByteArray()
                        // Appending to the empty start value gives "data:<mime>;base64,<bytes>"
                        // with no line breaks. On an IOException the value stays empty and the
                        // form can still be submitted.
                        imageData += "data:" + mime + ";base64," + Base64.encodeToString(byteArray, Base64.NO_WRAP)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
                (mediaTypes?.contains("video") == true && mime?.contains("video") == true) -> {

                    try {
                        val inputStream = contentResolver.openInputStream(uri)

                        //We create an array of bytes
                        var data = ByteArray(1024)
                        // Video bytes are copied raw, 1024 at a time, until read returns -1. A
                        // null stream counts as -1, which gives an empty payload. The whole file
                        // is held in memory before it is encoded.
                        var bytesRead: Int = inputStream?.read(data) ?: -1
                        val buffer = ByteArrayOutputStream()

                        while (bytesRead != -1) {
                            buffer.write(data, 0, bytesRead)
                            bytesRead = inputStream?.read(data) ?: -1
                        }

                        // Same data URI layout as the image branch, built from the unmodified
                        // bytes.
                        imageData += "data:" + mime + ";base64," + Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
                else -> {
                }
            }
        } else {
            imageData = null
        }

        rootSubmitterContinueButton.text = viewModel.resourceProvider.getString(R.string.continueToSubmit)
        rootSubmitterContinueButton.setOnClickListener { view -> submitForm(imageData, view) }
        // This activity is the lifecycle owner, so statuses posted from the background thread
        // reach handleSubmissionStatus on the main thread while the activity is active.
        viewModel.statusLiveData.observe(this, Observer { status -> handleSubmissionStatus(status) })
    }

    /**
     * Pads single digits with a leading zero: 7 gives "07", while 12 stays "12".
     */
    private fun formatTwoDigits(selectedDate: Int): String {
        var dateText = selectedDate.toString()
        if (selectedDate < 10) {
            dateText = "0$selectedDate"
        }
        return dateText
    }

    private fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, the window token passed here is null.
        inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun showDatePicker(view: View) {
        // The dialog opens on today's date from the device's default calendar.
        val calendar = Calendar.getInstance()

        val datePickerDialog = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> onDateSelected(view, year, monthOfYear, dayOfMonth) },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.show()
    }

    /**
     * DatePicker months are zero-based, hence month + 1. For example, month 2 and day 7 in year Y
     * show "07-03-Y" in the field and are submitted as "Y-03-07".
     */
    private fun onDateSelected(picker: DatePicker?, year: Int, month: Int, day: Int) {
        val selectedDay = formatTwoDigits(day)
        val selectedMonth = formatTwoDigits(month + 1)

        // Shown as day-month-year, submitted as year-month-day
        val dobText = "$selectedDay-$selectedMonth-$year"
        formattedDateOfBirth = "$year-$selectedMonth-$selectedDay"

        rootDateOfBirthEditText.setText(dobText)
    }

    /**
     * The clicked view is ignored; the keyboard is hidden from whichever window holds focus.
     */
    private fun hideKeyboardOnClick(view: View) {
        hideKeyboard()
    }

    /**
     * The progress bar stays visible until handleSubmissionStatus hides it. Text fields are sent
     * exactly as entered, with no checks here, and the terms box is sent as a boolean.
     */
    private fun submitForm(imageData: String?, view: View) {

        rootProgressBar.visibility = View.VISIBLE

        hideKeyboard()

        val competitionSubmissionRequestBody =
                CompetitionSubmissionRequestBody(
                        competitionId,
                        rootInfoEditText.text.toString(),
                        rootAgeEditText.text.toString(),
                        formattedDateOfBirth,
                        rootParentFirstNameEditText.text.toString(),
                        rootParentLastNameEditText.text.toString(),
                        rootParentPhoneNumberEditText.text.toString(),
                        rootParentEmailEditText.text.toString(),
                        rootChildAddressFirstlineEditText.text.toString(),
                        rootChildAddressSecondlineEditText.text.toString(),
                        rootChildAddressPostcodeEditText.text.toString(),
                        rootChildAddressCityEditText.text.toString(),
                        rootTermsCheckBox.isChecked,
                        imageData
                )

        viewModel.submitCompetition(competitionSubmissionRequestBody)
    }

    /**
     * Every posted status hides the progress bar first. Success returns RESULT_OK to the caller
     * and closes the screen; any other status keeps the filled form open and shows the message.
     */
    private fun handleSubmissionStatus(status: CompetitionSubmissionStatus) {
        rootProgressBar.visibility = View.GONE
        if (status.submissionSuccessful) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            showErrorDialog(status.errorMessage)
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through the OK button, and the form keeps
     * its entries for another attempt.
     */
    private fun showErrorDialog(message: String?) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(viewModel.resourceProvider.getString(R.string.dialog_ok_text)) { dialog, which ->
                dismissDialog(
                    dialog,
                    which
                )
            }
            .show()
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    companion object {

        private val COMPETITION_ID_KEY = "COMPETITION_ID"
        private val URI_KEY = "URI"
        private val MEDIA_TYPES_KEY = "MEDIA_TYPES"

        /**
         * The extras must use the same keys that onCreate reads. mediaTypes is copied into an
         * ArrayList so getStringArrayListExtra can read it back, and a null list stays null. The
         * result comes back to the caller under request code 2030.
         */
        fun start(activity: Activity, competitionId: String, uriAsString: String, mediaTypes: List<String>?) {
            val intent = Intent(activity, CompetitionSubmissionActivity::class.java)
            intent.putExtra(COMPETITION_ID_KEY, competitionId)
            intent.putExtra(URI_KEY, uriAsString)
            intent.putExtra(MEDIA_TYPES_KEY, mediaTypes?.toCollection(ArrayList()))
            activity.startActivityForResult(intent, 2030)
        }
    }
}
