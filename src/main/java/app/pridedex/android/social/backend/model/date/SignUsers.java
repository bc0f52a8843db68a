/*
 * Holds a list of DateUser entries and passes it through a parcel.
 */
package app.pridedex.android.social.backend.model.date;

import android.os.Parcel;
import android.os.Parcelable;

import app.pridedex.android.social.backend.model.DateUser;

import java.util.ArrayList;

public class SignUsers implements Parcelable{

	private ArrayList<DateUser> dateUsers;

	public SignUsers(){}

	/**
	 * createTypedArrayList uses DateUser.CREATOR to build each element, and a list that was
	 * written as null comes back null rather than empty.
	 */
	protected SignUsers(Parcel in) {
        dateUsers = in.createTypedArrayList(DateUser.CREATOR);
	}


	public static final Creator<SignUsers> CREATOR = new Creator<SignUsers>() {
		@Override
		public SignUsers createFromParcel(Parcel in) {
			return new SignUsers(in);
		}

		@Override
		public SignUsers[] newArray(int size) {
			return new SignUsers[size];
		}
	};

	public ArrayList<DateUser> getDateUsers() {
		return dateUsers;
	}

	public void setDateUsers(ArrayList<DateUser> dateUsers) {
		this.dateUsers = dateUsers;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * writeTypedList writes no class names, so every element must be a DateUser for the reader's
	 * CREATOR to rebuild it.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dateUsers);
	}
}
