/*
 * Keeps two contact lists for a transfer dialog, the wallet contacts and the device phone book,
 * and gives each one to its own ContactAdapter. getPhoneContact reads the phone book on the IO
 * dispatcher and sorts it with VietnameseContactNameComparator. It then appends the results on the
 * main thread and calls applyFilter. applyFilter drops repeated mobile numbers from each list.
 * When searchQuery is set, it also keeps only entries whose name or number contains the query. A
 * tap in either adapter publishes the chosen contact through selectedContact.
 */
package com.prirezo.app.ui.wallet.transfer.contact_phone

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirezo.app.model.wallet.ContactModel
import wallet.contacts.ContactAdapter
import wallet.contacts.VietnameseContactNameComparator
import livedata.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.common2.ItemListener
import app.util4.AppUtil
import java.util.Locale

class TransferContactDialogViewModel: ViewModel() {

    private val logTag = AppUtil.formatLogTag("TransferContactDialogViewModel")

    /**
     * Filled only by getPhoneContact, on the main thread. Entries are only ever appended, never
     * cleared, and applyFilter hides repeated numbers.
     */
    val phoneBookContacts = ArrayList<ContactModel>()
    /**
     * Stops getPhoneContact from starting a second fetch while one is running. It is set on the
     * calling thread and cleared on the main thread when the results arrive.
     */
    private var isFetching = false
    /**
     * Read only by applyFilter, so a new value takes effect only when applyFilter or
     * refreshContacts runs. Null means no text filtering.
     */
    var searchQuery: String? = null

    /**
     * Nothing in this class adds to it. applyFilter reads it, and it is exposed as walletContacts.
     */
    val contacts = ArrayList<ContactModel>()

    val selectedContact = StateLiveData<ContactModel?>(null)
    val showEmpty = StateLiveData(false)
    val isLoading = StateLiveData(false)
    val contactAdapter: ContactAdapter

    val phoneBookAdapter: ContactAdapter

    init {
        // Both adapters share this one listener, so a tap in either list ends up in the same
        // selectedContact.
        val itemListener = object : ItemListener<ContactModel> {
            override fun onItemClick(item: ContactModel) {
                val contact = item as ContactModel
                selectedContact.setBothValues(contact)
            }
        }

        contactAdapter = ContactAdapter()
        contactAdapter.setListener(itemListener, false)

        phoneBookAdapter = ContactAdapter()
        phoneBookAdapter.setListener(itemListener, true)
        phoneBookAdapter.hideLastTime = true
        // Runs after both adapters are assigned, because applyFilter writes to both. Both lists
        // are still empty here, so each adapter starts with an empty list.
        applyFilter()
    }

    // The wallet contacts shown above the phone book.
    val walletContacts get() = contacts

    fun loadPhoneContacts(context: Context) = getPhoneContact(context)

    fun refreshContacts() = applyFilter()

    fun getPhoneContact(context: Context) {
        // A call made while a fetch is running returns at once, and the running fetch delivers its
        // results.
        if (isFetching) {
            return
        }
        isFetching = true
        isLoading.value = true
        // Content-provider queries block, so the read runs on the IO dispatcher and hands its list
        // back through withContext(Dispatchers.Main).
        viewModelScope.launch(Dispatchers.IO) {
            val time1 = System.currentTimeMillis()
            val tempList = ArrayList<ContactModel>()
            val cr = context.contentResolver
            val cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
            try {
            if (cur?.count!! > 0) {
                while (cur.moveToNext()) {
                    val id: String = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                    // Contacts without a phone number are skipped. Each remaining contact gets a
                    // second query on the Phone table, which gives one ContactModel per number. A
                    // contact with two numbers therefore yields two entries that share the same
                    // id, name and photo URI.
                    if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                        val pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                            arrayOf(id), null
                        )
                        val person: Uri = ContentUris.withAppendedId(
                            ContactsContract.Contacts.CONTENT_URI,
                            id.toLong()
                        )
                        // The photo URI points at the contact's Photo subdirectory and is stored
                        // as a string. It is built whether or not the contact actually has a
                        // photo.
                        val photo = Uri.withAppendedPath(
                            person,
                            ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
                        )
                        if (pCur != null) {
                            while (pCur.moveToNext()) {
                                // The name comes from the outer contacts cursor, so it is the same
                                // for every number of this contact.
                                val name: String =
                                    cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                                val phoneNo: String =
                                    pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                tempList.add(
                                    ContactModel(
                                        id, name, phoneNo,
                                        photo.toString(), null
                                    )
                                )
                            }
                        }
                        pCur?.close()
                    }
                }
                cur.close()
            }
            } finally {
                cur?.close()
            }
            // Sorting happens on the background thread, so the list reaches the main thread
            // already ordered.
            tempList.sortWith(VietnameseContactNameComparator())
            val time2 = System.currentTimeMillis()
            AppUtil.applicationLog(
                logTag,
                "end get phone book = ${time2 - time1} | size = ${tempList.size}"
            )

            // phoneBookContacts, the adapters and the LiveData values are changed only on the main
            // thread.
            withContext(Dispatchers.Main) {
                phoneBookContacts.addAll(tempList)
                applyFilter()
                isFetching = false
                isLoading.value = false
            }
        }
    }

    fun applyFilter() {
        // Keeps the first contact seen for each mobileNumber. For example, wallet entries A(0901),
        // B(0902), C(0901) become A, B. The two lists are checked separately, so one number can
        // appear in both.
        val usedNumbers = HashSet<String>()
        var mContactList = ArrayList<ContactModel>()
        // Filter 1 - loại sdt trùng nhau
        for (contact in contacts) {
            if (usedNumbers.add(contact.mobileNumber)) {
                mContactList.add(contact)
            }
        }

        val usedNumbers2 = HashSet<String>()
        var mPhoneList = ArrayList<ContactModel>()
        for (contact2 in phoneBookContacts) {
            if (usedNumbers2.add(contact2.mobileNumber)) {
                mPhoneList.add(contact2)
            }
        }
        // Filter nếu có truyền query
        searchQuery?.let { query ->
            val contactResult = ArrayList<ContactModel>()
            val phoneResult = ArrayList<ContactModel>()
            for (ct in mContactList) {
                // The name and the query are lowercased and passed through removeVietnameseAccents
                // before matching. The mobile number is only lowercased, while the query it is
                // compared with is also passed through that function.
                if (AppUtil.removeVietnameseAccents(ct.name.lowercase(Locale.getDefault()))
                        .contains(AppUtil.removeVietnameseAccents(query.lowercase(Locale.getDefault())))
                    || ct.mobileNumber.lowercase(Locale.getDefault())
                        .contains(AppUtil.removeVietnameseAccents(query.lowercase(Locale.getDefault())))
                ) {
                    contactResult.add(ct)
                }
            }


            for (ct2 in mPhoneList) {
                if (AppUtil.removeVietnameseAccents(ct2.name.lowercase(Locale.getDefault()))
                        .contains(AppUtil.removeVietnameseAccents(query.lowercase(Locale.getDefault())))
                    || ct2.mobileNumber.lowercase(Locale.getDefault())
                        .contains(AppUtil.removeVietnameseAccents(query.lowercase(Locale.getDefault())))
                ) {
                    phoneResult.add(ct2)
                }
            }
            mContactList = contactResult
            mPhoneList = phoneResult
        }

        // Both adapters are given the filtered lists on every call, even when nothing matches.
        contactAdapter.setItems(mContactList, true)

        phoneBookAdapter.setItems(mPhoneList, true)

    }
}
