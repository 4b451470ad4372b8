/*
 * Drives a multi-page registration wizard for players, coaches or administrators, with the kind
 * chosen by the type passed to the constructor. load() must run first: it creates every list,
 * selection and bean that the page getters and setters read. The framework then calls getNextGroup
 * with the current page, and the matching nextAfter* method swaps the person and home beans,
 * rebuilds lists and asks the task manager to refresh page elements before it names the next page.
 * Button clicks arrive through actionPerformed, and save() writes the collected data to the
 * DataBase in a way that depends on the wizard type.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Serves as the data bean behind the wizard pages: StateMachine gives the framework page order and
 * position, and TaskActionListener receives the clicks of the wizard's buttons.
 */
public class RegWizBean extends UTMDataBean implements TaskActionListener, StateMachine {

	/**
	 * Holds one of PLAYER_WIZARD, COACH_WIZARD or ADMIN_WIZARD; it picks the intro and exit texts,
	 * the page branches and what save() stores.
	 */
	private int					m_type;
	private  DataBase 			m_db;
	/**
	 * Entries built from the DataBase persons; each entry's user object is the Person it shows,
	 * which nextAfterStartPage reads back.
	 */
	private  ValueDescriptor[]	m_cdSearchList;
	private  ValueDescriptor	m_cdSearchListSelection;
	private  ValueDescriptor[]	m_cdPossibleCoachList;
	private  ValueDescriptor m_cdPossibleCoachListSelection;
	private String				m_sIntroPageText;
	private String				m_sExitPageText;
	/**
	 * One-element radio selection read by nextAfterStartPage: "StartPage.Activate" reuses the
	 * person picked from the search list, and any other value starts a new person and home.
	 */
	private String[]			regType;
	/**
	 * "ContinuePage.Done" moves on to the fees page; any other value saves the current player and
	 * loops back to the start page.
	 */
	private String[]			m_sAddContinue;
	/**
	 * Compared against "AskCoachPage.No" ignoring case; any other value takes the coach path of
	 * the ask-coach page.
	 */
	private String[]			m_sCoachChoice;
    private ValueDescriptor[]	m_cdContactList;
    private ValueDescriptor		m_cdContactListSelection;
    private ValueDescriptor[]	m_cdFeeList;
    private ValueDescriptor		m_cdFeeListSelection;
    private ValueDescriptor[]	m_boysLevels;
    private ValueDescriptor		m_boysLevelsSelection;
    private ValueDescriptor[]	m_girlsLevels;
    private ValueDescriptor		m_girlsLevelsSelection;
    private ValueDescriptor[]   m_cdPaymentList;
    private ValueDescriptor     m_cdPaymentListSelection;
    /**
     * Player being registered in the current pass; nextAfterContinue replaces it with a new Player
     * after saving, so each pass registers a separate player.
     */
    private Player				m_player;
    /**
     * Sum of all fee amounts, recomputed from scratch by buildFees and used by doAddPayment to
     * propose the open balance.
     */
    private int					m_feeTotal;
    /**
     * Sum of all payment amounts, recomputed from scratch by buildPayments.
     */
    private int                 m_paymentTotal;
    private DateFormat          m_dateFormat;
    private boolean				m_newCoach;
    /**
     * Registration fees created during this session; they are listed together with the household's
     * stored fees wherever fees are shown or checked.
     */
    private Collection			m_fees;

    /**
     * Bean behind the player page fields; the person page fields go to personBean and the home
     * page fields to homeBean, which player and adult share.
     */
    private PersonBean			playerPersonBean;    
	private PersonBean			personBean;
	private HomeBean			homeBean;



	/**
	 * Values for m_type.
	 */
	private static final int PLAYER_WIZARD			= 1;
	private static final int COACH_WIZARD			= 2;
	private static final int ADMIN_WIZARD			= 3;
	


	
	/**
	 * Page group ids used as the keys of getNextGroup and getGroupPosition.
	 */
	private static final int	WIZ_INTRO_PAGE				= 0;
	private static final int	WIZ_START_PAGE				= 1;
	private static final int	WIZ_PERSON_PAGE				= 2;
	private static final int	WIZ_HOME_PAGE				= 3;
	private static final int	WIZ_SELECT_LEVELS_PAGE		= 4;
	private static final int	WIZ_ASK_COACH_PAGE			= 5;
	private static final int	WIZ_PLAYER_PAGE				= 6;
	private static final int	WIZ_CONTACTS_PAGE			= 7;
	private static final int	WIZ_CONTINUE_PAGE			= 8;
	private static final int	WIZ_FEES_PAGE				= 9;
	private static final int	WIZ_VOLUNTEER_PAGE			= 10;
	private static final int	WIZ_EXIT_PAGE				= 11;


	/**
	 * Stores only the database and the wizard type; lists and beans stay null until load() runs.
	 */
	public RegWizBean(DataBase db, int type) {
			m_db	= db;
			m_type  = type;
	}
	
	
	public void load() {
		Soccer.traceSoccer();
		
		changeMessages();
		
		m_cdSearchList		= loadSearchList();
		m_cdSearchListSelection = new ValueDescriptor();
		// Preselects the first person so getSearchList has a title; with no persons the selection
		// stays an empty descriptor.
		if (m_cdSearchList.length > 0)
			m_cdSearchListSelection = m_cdSearchList[0];
		
		m_cdPossibleCoachListSelection = new ValueDescriptor();
		m_cdPossibleCoachList = new ValueDescriptor[0];
	
				
		// Defaults: coach choice Yes, start with an existing person, and finish after the first
		// player.
		m_sCoachChoice = new String[1];
		m_sCoachChoice[0] = "AskCoachPage.Yes";
		
		regType = new String[1];
		regType[0] = "StartPage.Activate";
		
		m_sAddContinue = new String[1];
		m_sAddContinue[0] = "ContinuePage.Done"; 
		
		
		
		m_player			= new Player();		
	
		playerPersonBean	= new PersonBean(new Person());
		playerPersonBean.setUTM(super.m_utm);
		playerPersonBean.setUC(super.m_uc);
		playerPersonBean.load();

		// Page refreshes need a task manager, so they are skipped when none is attached yet.
		if (super.m_utm != null)
			refreshPlayerPage();
		
		m_newCoach = true;
		
		m_cdContactList = new ValueDescriptor[0];
		m_cdContactListSelection = new ValueDescriptor();
		
		m_dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

		m_fees = new ArrayList(4);
		m_feeTotal = 0;
		
		m_cdPaymentList = new ValueDescriptor[0];
        m_cdPaymentListSelection = new ValueDescriptor();
		
		m_cdFeeList = new ValueDescriptor[0];
		m_cdFeeListSelection = new ValueDescriptor();
		
		
		personBean = new PersonBean(new Person());
		personBean.setUTM(super.m_utm);
		personBean.setUC(super.m_uc);
		personBean.load();
		
		// homeBean is given its task manager here, but nextAfterStartPage replaces it and loads
		// the replacement before the home page is shown.
		homeBean = new HomeBean(new Home());
		homeBean.setUTM(super.m_utm);
		homeBean.setUC(super.m_uc);
	
		// Fills the boys and girls level lists, so the levels page has entries from the start.
		loadLevels();
	}
	
	/**
	 * Maps the page just left to the next page; -1 comes back after the exit page and for unknown
	 * ids. Player flow: intro, start, player, home, contacts, continue (back to start or on to
	 * fees), ask coach, then person and levels for Yes or volunteer for No, then exit. Coach flow:
	 * start, person, home, levels, exit. Admin flow: start, person, home, exit.
	 */
	public int getNextGroup(int currentGroup) {
		Soccer.traceSoccer();
		switch (currentGroup) {
			case WIZ_INTRO_PAGE :return WIZ_START_PAGE;
			case WIZ_START_PAGE :return nextAfterStartPage();
			case WIZ_PERSON_PAGE:return nextAfterPersonPage();
			case WIZ_HOME_PAGE :return nextAfterHomePage();
			case WIZ_SELECT_LEVELS_PAGE :return nextAfterSelectLevelsPage();
			case WIZ_ASK_COACH_PAGE :return nextAfterAskCoachPage();
			case WIZ_PLAYER_PAGE :return nextAfterPlayerPage();
			case WIZ_CONTACTS_PAGE :return nextAfterContactsPage();
			case WIZ_CONTINUE_PAGE :return nextAfterContinue();
			case WIZ_FEES_PAGE :return nextAfterFeesPage();
			case WIZ_VOLUNTEER_PAGE :return nextAfterVolunteerPage();
			case WIZ_EXIT_PAGE :return nextAfterExitPage();
			default: return -1;
		}
	}	
	
	/**
	 * Returns 2 for every page from start to volunteer and 3 for the exit page; the intro page is
	 * not listed and gets -1 like unknown ids.
	 */
	public int getGroupPosition(int group) {
		Soccer.traceSoccer();
		switch (group) {
			case WIZ_START_PAGE :return 2;
			case WIZ_PERSON_PAGE:return 2;
			case WIZ_HOME_PAGE :return 2;
			case WIZ_SELECT_LEVELS_PAGE :return 2;
			case WIZ_ASK_COACH_PAGE :return 2;
			case WIZ_PLAYER_PAGE :return 2;
			case WIZ_CONTACTS_PAGE :return 2;
			case WIZ_CONTINUE_PAGE :return 2;
			case WIZ_FEES_PAGE :return 2;
			case WIZ_VOLUNTEER_PAGE :return 2;
			case WIZ_EXIT_PAGE :return 3;
			default: return -1;
		}
	}	

	/**
	 * Only the text after the last dot of the element name is compared, so
	 * "ContactsPageWiz.AddContact" dispatches as "AddContact". Names matching no branch are
	 * ignored.
	 */
	public void actionPerformed(TaskActionEvent tae) {
		Soccer.traceSoccer();

		StringTokenizer st = new StringTokenizer(tae.getElementName(), ".");
		String buttonAction = null;
		while (st.hasMoreTokens()) 
			buttonAction = st.nextToken();

		if (buttonAction.compareTo("SearchButton") == 0){
			refreshSearchList();
			return;
		}
		if (buttonAction.compareTo("AddContact") == 0){
			doAddContact();
			return;
		}	
		if (buttonAction.compareTo("RemoveContact") == 0){
			doRemoveContact();
			return;
		}
		if (buttonAction.compareTo("ContactProp") == 0){
				doContactProperties();
				return;
		}
		if (buttonAction.compareTo("AddPay") == 0){
			doAddPayment();
				return;
		}
		if (buttonAction.compareTo("RemovePay") == 0){
				doRemovePayment();
				return;
		}
		if (buttonAction.compareTo("PayProp") == 0){
				doPaymentProperties();
				return;
		}		
		
		
	}
	
	private int nextAfterStartPage() {
		Soccer.traceSoccerUTM();
		// Existing-person path: the search selection's user object is the Person that
		// loadSearchList or refreshSearchList stored there.
		if (regType[0].compareTo("StartPage.Activate") == 0)
		{
			// The player wizard loads the chosen person into the player bean and into m_player,
			// and takes that person's home so its contacts, fees and payments appear on later
			// pages.
			if (m_type == PLAYER_WIZARD){
				playerPersonBean = new PersonBean((Person)m_cdSearchListSelection.getUserObject());
				playerPersonBean.load();
				homeBean = new HomeBean(playerPersonBean.getHome());
				homeBean.load();
				try {
					m_player.setPerson((Person)m_cdSearchListSelection.getUserObject());
				} catch (BrokenRuleException bre){
					bre.printStackTrace();
				}
				refreshPlayerPage();
				refreshHomePage();
				return WIZ_PLAYER_PAGE;
			} else {
				personBean = new PersonBean((Person)m_cdSearchListSelection.getUserObject());
				personBean.load();
				homeBean = new HomeBean(personBean.getHome());
				homeBean.load();
				refreshPersonPage();
				refreshHomePage();
				return WIZ_PERSON_PAGE;				
			}
		}
		else
		{
			// New-person path: a new Home is made first so the new person can be attached to it
			// through setHome.
			if (m_type == PLAYER_WIZARD){
				homeBean = new HomeBean(new Home());
				homeBean.load();
				Person person = new Person();
				playerPersonBean = new PersonBean(person);
				playerPersonBean.load();
				playerPersonBean.setHome(homeBean.getHome());
				try {
					m_player.setPerson(person);
				} catch (BrokenRuleException bre){
					bre.printStackTrace();
				}
				refreshPlayerPage();
				refreshHomePage();
				return WIZ_PLAYER_PAGE;
			} else {
				homeBean = new HomeBean(new Home());
				personBean = new PersonBean(new Person());
				personBean.load();
				homeBean.load();
				personBean.setHome(homeBean.getHome());
				refreshPersonPage();
				refreshHomePage();
				return WIZ_PERSON_PAGE;
			}
		}
	}

	private int nextAfterPersonPage() {
		// In the player flow the person page is reached from the ask-coach page, and levels come
		// next; coach and admin go on to the home page.
		if (m_type == PLAYER_WIZARD){
			return WIZ_SELECT_LEVELS_PAGE;
		}
		
		return WIZ_HOME_PAGE;
	}

	/**
	 * Reads the raw page values from the task manager instead of homeBean. If phone, address or
	 * city is empty, the user stays on the home page. A TaskDefinitionException is printed and the
	 * checks count as passed.
	 */
	private int nextAfterHomePage() {
	    try {
			Soccer.traceSoccerUTM();
			if (super.m_utm.getValue("HomePageWiz.Phone").equalsIgnoreCase(""))	
				return WIZ_HOME_PAGE;
			if (super.m_utm.getValue("HomePageWiz.Address").equalsIgnoreCase(""))	
				return WIZ_HOME_PAGE;
			if (super.m_utm.getValue("HomePageWiz.City").equalsIgnoreCase(""))	
				return WIZ_HOME_PAGE;
	    } catch  (TaskDefinitionException e){
			e.printStackTrace();
		}
		
		// Admin finishes here. The player flow goes to contacts after rebuilding the list from
		// homeBean, and the coach flow goes to levels.
		if (m_type == ADMIN_WIZARD)
			return WIZ_EXIT_PAGE;

		if (m_type == PLAYER_WIZARD){
			buildContacts();
			refreshContacts();
			 return WIZ_CONTACTS_PAGE;
		} 
			
		return WIZ_SELECT_LEVELS_PAGE;		
	}
	
	private int nextAfterSelectLevelsPage() {
		String levelString = personBean.getNote();
		
		personBean.setNote(levelString);
		
		
		return WIZ_EXIT_PAGE;
	}	
	
	
	/**
	 * Rebuilds the possible-coach list from the household contacts before the ask-coach page shows
	 * it.
	 */
	private int nextAfterFeesPage() {
		loadPossibleCoachList();
		refreshPossibleCoachList();
		return WIZ_ASK_COACH_PAGE;
	}
	
	private int nextAfterAskCoachPage() {
		Soccer.traceSoccerUTM();
		// No: a fresh empty personBean backs the volunteer page, and m_newCoach is cleared.
		if (m_sCoachChoice[0].equalsIgnoreCase("AskCoachPage.No")){
			personBean	= new PersonBean(new Person());
			personBean.load();
			refreshPersonPage();
			m_newCoach = false; 
			return WIZ_VOLUNTEER_PAGE;
		}	
		
		Soccer.traceSoccerUTM();
		// Yes: takes the contact of the chosen entry; the trailing "Other" entry carries a new
		// Contact.
		Contact contact = (Contact)m_cdPossibleCoachListSelection.getUserObject();
		
		// findPerson matches first and last name ignoring case; when a person is found, that
		// existing record is edited and its name fields are locked.
		Person newPerson = findPerson(contact);
		
		if(newPerson != null){
			m_newCoach = false;
			personBean = new PersonBean(newPerson);
			personBean.load();
			try {
				Soccer.traceSoccerUTM();
				super.m_utm.setEnabled("PersonPageWiz.First", false);
				super.m_utm.setEnabled("PersonPageWiz.Last", false);
			} catch (TaskDefinitionException e) {
				e.printStackTrace();
			}
			refreshPersonPage();
		}else
		{
			m_newCoach = true; 
			personBean = new PersonBean(new Person());
			personBean.load();
			// A new coach shares the player's household home.
			personBean.setHome(homeBean.getHome());
			// A contact with an empty first name leaves the name fields editable. Otherwise the
			// name and work phone are copied from the contact and the name fields are locked.
			if (contact.getFirstName().equalsIgnoreCase("")){
				try {
					Soccer.traceSoccerUTM();
					super.m_utm.setEnabled("PersonPageWiz.First", true);
					super.m_utm.setEnabled("PersonPageWiz.Last", true);
				} catch (TaskDefinitionException e) {
					e.printStackTrace();
				}
			}else
			{
				try {
					Soccer.traceSoccerUTM();
					super.m_utm.setEnabled("PersonPageWiz.First", false);
					super.m_utm.setEnabled("PersonPageWiz.Last", false);
				} catch (TaskDefinitionException e) {
					e.printStackTrace();
				}
				personBean.setFirstName(contact.getFirstName());
				personBean.setLastName(contact.getLastName());
				personBean.setWorkPhone(contact.getWorkPhone());
			}
			refreshPersonPage();			
		}
		return WIZ_PERSON_PAGE;
	}
	
	private int nextAfterPlayerPage() {
		return WIZ_HOME_PAGE ;
	}
	
	/**
	 * Makes a registration fee at the club's fee amount for m_player and adds it to m_fees only if
	 * no household or session fee already belongs to the same person. So passing the contacts page
	 * twice for one player adds one fee, not two. If the fee breaks a rule, no fee is added.
	 */
	private int nextAfterContactsPage() {
		boolean	playerInFees = false;

		Fee fee = new Fee();
		try {
			fee.setType(Fee.PLAYER_REG);
			fee.setAmount(m_db.getClub().getFee());
			fee.setUserObject(m_player);
		} catch (BrokenRuleException bre){
			bre.printStackTrace();
			return WIZ_CONTINUE_PAGE;
		}
		
		
		Collection feeList = new ArrayList(homeBean.getFees().size()+m_fees.size());
		feeList.addAll(homeBean.getFees());
		feeList.addAll(m_fees);
		
		Iterator feeIter = feeList.iterator();
		
		// The loop runs by size with an iterator over the same combined list, so every fee is
		// visited once.
		for (int j=0; j<feeList.size(); j++){
			Fee tempFee= (Fee)feeIter.next();
			Player tempPlayer = (Player)tempFee.getUserObject();
			// Persons are compared with equals against the person currently in playerPersonBean.
			if (tempPlayer.getPerson().equals(playerPersonBean.getPerson()))
				playerInFees=true;
		}
		
		if (playerInFees == false)
			m_fees.add(fee);
		
		return WIZ_CONTINUE_PAGE;
	}	
	
	private int nextAfterVolunteerPage() {
		
		return WIZ_EXIT_PAGE;
	}	
	
	/**
	 * "Done" builds the fee and payment lists and totals before the fees page is shown. Any other
	 * choice saves this player and returns to the start page with a new Player to register
	 * another. m_fees is kept across that loop, so fees for every player accumulate.
	 */
	private int nextAfterContinue() {
		Soccer.traceSoccerUTM();
		if (m_sAddContinue[0].compareTo("ContinuePage.Done") == 0){
			// The lists are rebuilt before the refresh calls so the fees page reads the new arrays
			// and totals.
			buildFees();
			buildPayments();
			refreshFees();
			refreshPayments();
			return WIZ_FEES_PAGE;
		}		
		savePlayer();
		m_player = new Player();
		return WIZ_START_PAGE;
	}
	
	/**
	 * -1 tells the framework no page follows the exit page.
	 */
	private int nextAfterExitPage() {
		return -1;
	}
	
	public ValueDescriptor[] getSearchListList() {
		Soccer.traceSoccer();
		return m_cdSearchList;
	}
	
	/**
	 * Returns the title of the current selection; before any selection this is the empty
	 * descriptor's title.
	 */
	public String getSearchList() {
		Soccer.traceSoccer();
		return m_cdSearchListSelection.getTitle();
	}
	
	/**
	 * Matches the title ignoring case and takes the first match; when nothing matches, the
	 * previous selection is kept.
	 */
	public void setSearchList(String selection) {
		Soccer.traceSoccer();
		for (int i=0; i< m_cdSearchList.length; i++){
			if (m_cdSearchList[i].getTitle().equalsIgnoreCase(selection)){
				m_cdSearchListSelection = m_cdSearchList[i];
				break;
			}
		}
	}


	/**
	 * The null check covers calls made before load() has set a default.
	 */
	public String[] getRegTypeSelection() {
		if (regType == null) {
			return new String[] {"StartPage.Activate"};
		}
		return regType;
	}
	
	/**
	 * Stores the array as given; nextAfterStartPage reads only element 0.
	 */
	public void setRegTypeSelection(String[] selections) {
		Soccer.traceSoccer();
		regType = selections;
	}
	
	public String[] getAddContinueSelection() {
		if (m_sAddContinue == null){
			return new String[] {"ContinuePage.Done"};
		}
		return m_sAddContinue;
	}
	
	public void setAddContinueSelection(String[] selections) {
		Soccer.traceSoccer();
		m_sAddContinue = selections;
	}
	
	public String[] getCoachChoiceSelection() {
		if (m_sCoachChoice == null){
			return new String[] {"AskCoachPage.Yes"};
		}
		return m_sCoachChoice;
	}
	
	public void setCoachChoiceSelection(String[] selections) {
		Soccer.traceSoccer();
		m_sCoachChoice = selections;
	}
	
	public ValueDescriptor[] getPossibleCoachListList() {
		Soccer.traceSoccer();
		return m_cdPossibleCoachList;
	}
	
	public String getPossibleCoachList() {
		Soccer.traceSoccer();
		return m_cdPossibleCoachListSelection.getTitle();
	}
	
	public void setPossibleCoachList(String selection) {
		Soccer.traceSoccer();
		for (int i=0; i< m_cdPossibleCoachList.length; i++){
			if (m_cdPossibleCoachList[i].getTitle().equalsIgnoreCase(selection)){
				m_cdPossibleCoachListSelection = m_cdPossibleCoachList[i];
				break;
			}
		}
	}
	
	/**
	 * Person page fields delegate to personBean, which nextAfterStartPage and
	 * nextAfterAskCoachPage replace, so they always show the current adult.
	 */
	public String getFirst() {
		Soccer.traceSoccer();
		return personBean.getFirstName();
	}
	
	public String getMiddleInitial() {
		Soccer.traceSoccer();
		return personBean.getMiddleInitial();
	}
	
	public String getLast() {
		Soccer.traceSoccer();
		return personBean.getLastName();
	}
	
	public void setLast(String name) {
		Soccer.traceSoccer();
		personBean.setLastName(name);
	}
	
	public void setFirst(String name) {
		Soccer.traceSoccer();
		personBean.setFirstName(name);
	}
	
	public void setMiddleInitial(String name) {
		Soccer.traceSoccer();
		personBean.setMiddleInitial(name);
	}
	
	public Calendar getBirth() {
		Soccer.traceSoccer();
		return personBean.getBirth();
	}
	
	public void setBirth(Calendar data) {
		Soccer.traceSoccer();
		personBean.setBirth(data);
	}
	 
	/**
	 * Maps the bean's "PersonPage.Male" to the wizard's male element name; any other value becomes
	 * the female element name.
	 */
	public String[] getGenderSelection() {
		Soccer.traceSoccer();
		String[] genderResult = new String[1];
		if(personBean.getGenderSelection()[0].equalsIgnoreCase("PersonPage.Male"))
			genderResult[0] = "PersonPageWiz.Male";
		else
			genderResult[0] = "PersonPageWiz.Female";
		return genderResult;
	}
	
	/**
	 * Passes the wizard element names to the bean without mapping them back.
	 */
	public void setGenderSelection(String[] genderChoice) {
		Soccer.traceSoccer();
		personBean.setGenderSelection(genderChoice);
	}
	
	public String getCellPhone() {
		Soccer.traceSoccer();
		return personBean.getCellPhone();
	}
	
	public void setCellPhone(String name) {
		Soccer.traceSoccer();
		personBean.setCellPhone(name);
	}
	
	public String getWorkPhone() {
		Soccer.traceSoccer();
		return personBean.getWorkPhone();
	}
	
	public void setWorkPhone(String name) {
		Soccer.traceSoccer();
		personBean.setWorkPhone(name);
	}
	
	public ValueDescriptor[] getCellACList() {
		Soccer.traceSoccer();
		return personBean.getCellACList();
	}
	
	public String getCellAC() {
		Soccer.traceSoccer();
		return personBean.getCellAC();
	}
	
	public void setCellAC(String ac) {
		Soccer.traceSoccer();
		personBean.setCellAC(ac);
	}
	
	public ValueDescriptor[] getWorkACList() {
		return personBean.getWorkACList();
	}
	
	public String getWorkAC() {
		Soccer.traceSoccer();
		return personBean.getWorkAC();
	}
	
	public void setWorkAC(String ac) {
		Soccer.traceSoccer();
		personBean.setWorkAC(ac);
	}
	
	/**
	 * Home fields bind to homeBean, the one home shared by the player and the adult of this
	 * registration.
	 */
	public ValueDescriptor[] getHomeACList() {
		Soccer.traceSoccer();
		return homeBean.getACList();
	}
	
	public String getHomeAC() {
		Soccer.traceSoccer();
		return homeBean.getAC();
	}
	
	public void setHomeAC(String ac) {
		Soccer.traceSoccer();
		homeBean.setAC(ac);
	}
	
	public String getPhone() {
		Soccer.traceSoccer();
		return homeBean.getPhone();
	}
	
	public void setPhone(String name) {
		Soccer.traceSoccer();
		homeBean.setPhone(name);
	}

	public String getAddress() {
		Soccer.traceSoccer();
		return homeBean.getAddress();
	}
	
	public void setAddress(String name) {
		Soccer.traceSoccer();
		homeBean.setAddress(name);
	}

	
	public String getCity() {
		Soccer.traceSoccer();
		return homeBean.getCity();
	}
	
	public void setCity(String name) {
		Soccer.traceSoccer();
		homeBean.setCity(name);
	}
	
	public ValueDescriptor[] getStateList() {
		Soccer.traceSoccer();
		return homeBean.getStateList();
	}
	
	public String getState() {
		Soccer.traceSoccer();
		return homeBean.getState();
	}
	
	public void setState(String name) {
		Soccer.traceSoccer();
		homeBean.setState(name);
	}
	
	public ValueDescriptor[] getZipList() {
		Soccer.traceSoccer();
		return homeBean.getZIPList();
	}
	
	public String getZip() {
		Soccer.traceSoccer();
		return homeBean.getZIP();
	}
	
	public void setZip(String name) {
		Soccer.traceSoccer();
		homeBean.setZIP(name);
	}
	
	public String getEmail() {
		Soccer.traceSoccer();
		return homeBean.getEmail();
	}
	
	public void setEmail(String name) {
		Soccer.traceSoccer();
		homeBean.setEmail(name);
	}


	
	public String getIntroPageText(){
		Soccer.traceSoccer();
		return m_sIntroPageText;
	}

	public String getExitPageText(){
		Soccer.traceSoccer();
		return m_sExitPageText;
	}
	
	/**
	 * Player page fields delegate to playerPersonBean, kept apart from personBean so the player
	 * and the coach or volunteer can be edited on separate pages.
	 */
	public String getPlayerFirst(){
		Soccer.traceSoccer();
		return playerPersonBean.getFirstName();
	}

	public void setPlayerFirst(String name) {
		Soccer.traceSoccer();
		playerPersonBean.setFirstName(name);
	}	
	
	public Calendar getPlayerBirth() {
		Soccer.traceSoccer();
		return playerPersonBean.getBirth();
	}
	
	public void setPlayerBirth(Calendar data) {
		Soccer.traceSoccer();
		playerPersonBean.setBirth(data);
	}
	 
	/**
	 * Same gender mapping as getGenderSelection, but to player page element names.
	 */
	public String[] getPlayerGenderSelection() {
		Soccer.traceSoccer();
		String[] genderResult = new String[1];
		if(playerPersonBean.getGenderSelection()[0].equalsIgnoreCase("PersonPage.Male"))
			genderResult[0] = "PlayerPageWiz.Male";
		else
			genderResult[0] = "PlayerPageWiz.Female";
		return genderResult;
	}
	
	public void setPlayerGenderSelection(String[] genderChoice) {
		Soccer.traceSoccer();
		playerPersonBean.setGenderSelection(genderChoice);
	}
	
	
	public String getPlayerLast() {
		Soccer.traceSoccer();
		return playerPersonBean.getLastName();
	}
	
	public void setPlayerLast(String name) {
		Soccer.traceSoccer();
		playerPersonBean.setLastName(name);
	}
		
	public ValueDescriptor[]  getContactListList() {
		Soccer.traceSoccer();
		return m_cdContactList;
	}
		
	public String getContactList() {
		Soccer.traceSoccer();
		return m_cdContactListSelection.getTitle();
	}
	
	public void setContactList(String selection) {
		Soccer.traceSoccer();
		for (int i=0; i< m_cdContactList.length; i++){
			if (m_cdContactList[i].getTitle().equalsIgnoreCase(selection)){
				m_cdContactListSelection = m_cdContactList[i];
				break;
			}
		}
	}
		
	public int getFeeTotal() {
		Soccer.traceSoccer();
		return m_feeTotal;
	}
		
	public ValueDescriptor[]  getFeeListList() {
		Soccer.traceSoccer();
		return m_cdFeeList;
	}
	
	/**
	 * Returns the selected descriptor itself rather than its title, unlike the other list getters.
	 */
	public ValueDescriptor  getFeeList() {
		Soccer.traceSoccer();
		return m_cdFeeListSelection;
	}
	
	public void setFeeList(String selection) {
		Soccer.traceSoccer();
		for (int i=0; i< m_cdFeeList.length; i++){
			if (m_cdFeeList[i].getTitle().equalsIgnoreCase(selection)){
				m_cdFeeListSelection = m_cdFeeList[i];
				break;
			}
		}
	}
		
	public int getPaymentTotal() {
		Soccer.traceSoccer();
		return m_paymentTotal;
	}
		
	public ValueDescriptor[]  getPaymentListList() {
		Soccer.traceSoccer();
		return m_cdPaymentList;
	}
	
	public String     getPaymentList() {
		Soccer.traceSoccer();
		return m_cdPaymentListSelection.getTitle();
	}
	/**
	 * Without a break the whole list is scanned, so the last matching title wins.
	 */
	public void         setPaymentList(String selection) {
		Soccer.traceSoccer();
		for (int i=0; i< m_cdPaymentList.length; i++){
			if (m_cdPaymentList[i].getTitle().equalsIgnoreCase(selection)){
				m_cdPaymentListSelection = m_cdPaymentList[i];
			}
		}
	}
		
	public ValueDescriptor[]  getBoysLevelsList() {
		Soccer.traceSoccer();
		return m_boysLevels;
	}
	
	public ValueDescriptor[]  getGirlsLevelsList() {
		Soccer.traceSoccer();
		return m_girlsLevels;
	}
	
	/**
	 * Prefills the new contact's last name and home phone from the player and home. If that breaks
	 * a rule, the task manager is disposed and nothing is added. After the dialog is confirmed,
	 * the contact is appended, selected and added to homeBean.
	 */
	private void doAddContact() {
	    
	    Contact contact = new Contact();
	    try {
	            contact.setLastName(playerPersonBean.getLastName());
	            contact.setHomePhone(homeBean.getPhone());
			}
	    catch (BrokenRuleException bre) {
				Soccer.traceSoccerUTM();
				super.m_utm.dispose();
				return;
				}
	    
	    ContactPanel cp = new ContactPanel(getUC(),super.m_utm, contact);
	    if (cp.show() == true) {
	        
			// The label has the form "Last, First  (AC) phone".
			String s = ((contact.getLastName() + ", " + contact.getFirstName() + "  (" +
	                    contact.getHomeAC())+") "+ contact.getHomePhone());
	        
			ValueDescriptor cd = new ValueDescriptor(null, s);
	        cd.setName(DataBaseBean.getName());
	        cd.setUserObject(contact);
	        
			if (m_cdContactList.length == 0) {
	            m_cdContactList = new ValueDescriptor[1];
	            m_cdContactList[0] = cd;
	            m_cdContactListSelection = cd;
	        } else {
	        
	            // Grows the array by one and puts the new entry last, keeping the order of the
	            // earlier entries.
	            ValueDescriptor[] tempCDL = new ValueDescriptor[(m_cdContactList.length+1)];
	        
	            tempCDL[m_cdContactList.length] = cd;
	        
	            System.arraycopy(m_cdContactList, 0, tempCDL, 0, m_cdContactList.length);
	        
	            m_cdContactList = tempCDL;
	        
	            m_cdContactListSelection = cd;
	        }
			// homeBean keeps the contacts that buildContacts later rebuilds the list from, so an
			// entry made only in the array would not survive a rebuild.
			homeBean.addContact(contact);		
			
	        refreshContacts();
	    }
	}

	
	private void doRemoveContact() {
	    ValueDescriptor cd;
	    // storeElement pushes the page's current choice through setContactList first, so the
	    // selection read next matches what the user picked.
	    super.m_utm.storeElement("ContactsPageWiz.ContactList");
	    cd = m_cdContactListSelection;
	    Contact contactToRemove =(Contact) cd.getUserObject();
		
		homeBean.removeContact(contactToRemove);
	    
	    // Rebuilding from homeBean drops the removed contact and selects the first one left.
	    buildContacts();
	    
		refreshContacts();
	}
	
	/**
	 * The dialog edits the contact in place; rebuilding refreshes its label after a confirmed
	 * edit.
	 */
	private void doContactProperties() {
	    super.m_utm.storeElement("ContactsPageWiz.ContactList");
	    ValueDescriptor cd = m_cdContactListSelection;
	    Contact contactToView =(Contact) cd.getUserObject();
	    
	    ContactPanel cp = new ContactPanel(getUC(),super.m_utm, contactToView);
	    if (cp.show() == true) {
	        buildContacts();
	        
			refreshContacts();
	    }
	}
	
		
	/**
	 * Proposes a check for the open balance, fees minus payments, floored at zero: fees 150 and
	 * payments 200 give -50, so 0 is proposed. A broken rule is printed and the dialog still
	 * opens.
	 */
	private void doAddPayment() {
	    Payment payment = new Payment();
	    
	    try {
            payment.setType(Payment.CHECK);
            
			int theBalance = m_feeTotal - m_paymentTotal;
			if (theBalance < 0)
				theBalance = 0;
			
	        payment.setAmount(theBalance);
        } catch (BrokenRuleException bre) {
            bre.printStackTrace();
	        }
	    PaymentPanel pp = new PaymentPanel(getUC(), super.m_utm, payment);
	    if (pp.show() == true) {
	        // A cash payment has no check number to compare
	        if ((payment.getType() == Payment.CASH) || (!checkForDuplicateCheck(payment))) {
				// The payment goes into homeBean, and buildPayments then recomputes the list and
				// m_paymentTotal from it.
				homeBean.addPayment(payment);			
				buildPayments();
	            refreshPayments();
	        }
	    }
	}

	
	/**
	 * Removes the payment of the current selection, which setPaymentList has set, then rebuilds
	 * list and total.
	 */
	private void doRemovePayment() {
	    Payment paymentToRemove;
	    
	    ValueDescriptor paymentCD = m_cdPaymentListSelection;
	    paymentToRemove = (Payment)paymentCD.getUserObject();
		homeBean.removePayment(paymentToRemove);
		buildPayments();
	    refreshPayments();
	}

	
	private void doPaymentProperties() {
	    ValueDescriptor paymentCD = m_cdPaymentListSelection;
	    Payment paymentToEdit = (Payment)paymentCD.getUserObject();
	    PaymentPanel pp = new PaymentPanel(getUC(), super.m_utm, paymentToEdit);
	    if (pp.show() == true) {
	        buildPayments();
	        refreshPayments();
	    }
	}
	
		
	/**
	 * Asks the task manager to reread the player page fields through the getters above.
	 */
	private void refreshPlayerPage() {
		Soccer.traceSoccerUTM();
		super.m_utm.refreshElement("PlayerPageWiz.First");
		super.m_utm.refreshElement("PlayerPageWiz.Last");
		super.m_utm.refreshElement("PlayerPageWiz.Gender");
		super.m_utm.refreshElement("PlayerPageWiz.Birth");
	}	
	
	/**
	 * Keeps persons whose last name starts with the search text, ignoring case: "sm" matches
	 * "Smith". An empty search, or one whose text could not be read, matches everyone. With no
	 * match, the previous selection stays set.
	 */
	private void refreshSearchList() {
		String nameSearch = "";
		// The array is sized for every person and later trimmed to the number of matches.
		ValueDescriptor[] searchList		= new ValueDescriptor[m_db.getPersons().size()];
		Iterator		  iter				= (m_db.getPersons()).iterator();
		
		try {
			Soccer.traceSoccerUTM();
			nameSearch = super.m_utm.getValue("StartPage.SearchLastName");
		}catch (TaskDefinitionException e){
			e.printStackTrace();
		}

		int matches = 0;
		for (int j=0; j<searchList.length; j++){
			Person p	= (Person) iter.next();
			Home h		= p.getHome();
			if (p.getLastName().toUpperCase().startsWith(nameSearch.toUpperCase())) {				
				String s = (p.getLastName() + ", " + p.getFirstName() + "  " + h.getPhone());
		
				searchList[matches] = new ValueDescriptor(null, s);
				searchList[matches].setName(DataBaseBean.getName());
				searchList[matches].setUserObject(p);
				matches++;
			}
		}
		
		// Copies only the filled slots, so the list has no null entries.
		m_cdSearchList = new ValueDescriptor[matches];
		for (int j=0; j<matches; j++){
			m_cdSearchList[j] = searchList[j];
		}

		if (m_cdSearchList.length > 0)
			m_cdSearchListSelection = m_cdSearchList[0];
		
		Soccer.traceSoccerUTM();
		super.m_utm.refreshElement("StartPage.SearchList");
	}

	/**
	 * Lists every person as "Last, First  phone", using the phone of that person's home.
	 */
	private ValueDescriptor[] loadSearchList() {
		ValueDescriptor[] searchList		= new ValueDescriptor[m_db.getPersons().size()];
		Iterator		  iter				= (m_db.getPersons()).iterator();
		
		for (int j=0; j<searchList.length; j++){
			Person p	= (Person) iter.next();
			Home h		= p.getHome();
			String s	= (p.getLastName() + ", " + p.getFirstName() + "  " + h.getPhone());

			searchList[j] = new ValueDescriptor(null, s);
			searchList[j].setName(DataBaseBean.getName());
			searchList[j].setUserObject(p);
		}
		return searchList;
	}
	
	
	private void refreshContacts(){
		Soccer.traceSoccerUTM();
		super.m_utm.refreshElement("ContactsPageWiz.ContactList");
	}
		
	private void refreshFees(){
		Soccer.traceSoccerUTM();
		super.m_utm.refreshElement("FeesPageWiz.FeeList");
		super.m_utm.refreshElement("FeesPageWiz.FeeTotal");
	}
	
	
	private void refreshPayments(){
		Soccer.traceSoccerUTM();
		super.m_utm.refreshElement("FeesPageWiz.PaymentList");
		super.m_utm.refreshElement("FeesPageWiz.PaymentTotal");
	}
	
	
	private void refreshPersonPage() {
		Soccer.traceSoccerUTM();
		super.m_utm.refreshElement("PersonPageWiz.First");
		super.m_utm.refreshElement("PersonPageWiz.MiddleInitial");
		super.m_utm.refreshElement("PersonPageWiz.Last");
		super.m_utm.refreshElement("PersonPageWiz.Gender");
		super.m_utm.refreshElement("PersonPageWiz.Birth");
		
		super.m_utm.refreshElement("PersonPageWiz.WorkAC");
		super.m_utm.refreshElement("PersonPageWiz.WorkPhone");
		super.m_utm.refreshElement("PersonPageWiz.CellAC");
		super.m_utm.refreshElement("PersonPageWiz.CellPhone");
		super.m_utm.refreshElement("PersonPageWiz.Email");
	}
	
	private void refreshHomePage() {
		Soccer.traceSoccerUTM();
		super.m_utm.refreshElement("HomePageWiz.HomeAC");
		super.m_utm.refreshElement("HomePageWiz.Phone");
		super.m_utm.refreshElement("HomePageWiz.Address");
		super.m_utm.refreshElement("HomePageWiz.City");
		super.m_utm.refreshElement("HomePageWiz.Zip");
		super.m_utm.refreshElement("HomePageWiz.State");
	}
	
	private void refreshPossibleCoachList() {
		Soccer.traceSoccerUTM();
		super.m_utm.refreshElement("AskCoachPage.PossibleCoachList");
	}
	
	/**
	 * Lists the household contacts followed by a final "Other" entry. The array always has at
	 * least that one entry, so selecting index 0 is always possible.
	 */
	private void loadPossibleCoachList() {
		Collection coachesCollection = new ArrayList(homeBean.getContacts().size()+1);
		coachesCollection.addAll(homeBean.getContacts());	
		
		m_cdPossibleCoachList = new ValueDescriptor[coachesCollection.size()+1];
		Iterator iter = coachesCollection.iterator();
		
		for (int i = 0; i < coachesCollection.size(); i++){
			Contact coachContact = (Contact)iter.next();
			m_cdPossibleCoachList[i] = buildPossibleCoachListEntry(coachContact);		
		}
		
		ValueDescriptor other = new ValueDescriptor();
		other.setName("Other");
		other.setTitle("Other");
		other.setUserObject(new Contact());
		m_cdPossibleCoachList[coachesCollection.size()] = other;
		
		m_cdPossibleCoachListSelection = m_cdPossibleCoachList[0];
	}
	
	
	public Capabilities getCapabilities() {
		return null;
	}
	
	/**
	 * Rebuilds the contact list from homeBean in its iteration order and selects the first entry,
	 * or an empty descriptor when there are none.
	 */
	private void buildContacts() {
		Collection contacts = new ArrayList(homeBean.getContacts().size());
		contacts.addAll(homeBean.getContacts());
    
		m_cdContactList = new ValueDescriptor[contacts.size()];
		
    
	    int j = 0;
		Iterator iter = contacts.iterator();
	    while (j < m_cdContactList.length) {
	    
	        Contact thisContact = (Contact)iter.next(); 
	        m_cdContactList[j] = buildContactListEntry(thisContact);
	        j++;
	     
	    }
		
	    m_cdContactListSelection = new ValueDescriptor();
	    if (m_cdContactList.length > 0)
	        m_cdContactListSelection = m_cdContactList[0];
	}
	
	/**
	 * The label is "Last, First", followed by home and then work phone only when each is not the
	 * empty string.
	 */
	private ValueDescriptor buildContactListEntry(Contact c) {
		String s = (c.getLastName() + ", " + c.getFirstName());
	    
	    if (!"".equals(c.getHomePhone())) {
	        s += ", (" + (c.getHomeAC())+ ") " + c.getHomePhone();
	    }
	    if (!"".equals(c.getWorkPhone())) {
	        s += ", (" + (c.getWorkAC())+ ") " + c.getWorkPhone();
	    }
	    
		ValueDescriptor item = new ValueDescriptor(null, s);
		item.setName(DataBaseBean.getName());
		item.setUserObject(c);

	    return item;
	}
	
	private ValueDescriptor buildPossibleCoachListEntry(Contact c) {
		String s = (c.getFirstName() + " " + c.getLastName());
	    
	    ValueDescriptor item = new ValueDescriptor(null, s);
	    item.setName(DataBaseBean.getName());
	    item.setUserObject(c);

	    return item;
	}
	
	
	/**
	 * Resets the total before summing, so repeated calls do not double count: payments of 50 and
	 * 25 give 75.
	 */
	private void buildPayments() {
		m_paymentTotal = 0;
		Collection payments = new ArrayList(homeBean.getPayments().size());
		payments.addAll(homeBean.getPayments());

		m_cdPaymentList = new ValueDescriptor[payments.size()];
		Iterator iter = payments.iterator();
	    
	    int j = 0;
	 
		while (j < m_cdPaymentList.length) {
	        Payment thisPayment = (Payment)iter.next();
			m_cdPaymentList[j] = buildPaymentListEntry(thisPayment);
	        m_paymentTotal += thisPayment.getAmount();
	        j++;
	    }
		m_cdPaymentListSelection = new ValueDescriptor();

	    if (m_cdPaymentList.length > 0)
	        m_cdPaymentListSelection = m_cdPaymentList[0];
	}
	
	
	/**
	 * A CASH payment is shown as cash. Every other type is shown as a check with its number. The date uses
	 * the short format of the default locale.
	 */
	private ValueDescriptor buildPaymentListEntry(Payment payment) {
	    
		String thePayment;

	    String dateString = m_dateFormat.format(payment.getDate().getTime());
	    if (payment.getType() == Payment.CASH) {
	        thePayment = "Cash, $" + String.valueOf(payment.getAmount()) + ", " + dateString;
	    } else {
	        thePayment = "Check #" + payment.getCheckNumber() + ", $" + 
	                        String.valueOf(payment.getAmount()) + ", " + dateString;
	    }
	    ValueDescriptor item = new ValueDescriptor(null, thePayment);
	    item.setName(DataBaseBean.getName());
	    item.setUserObject(payment);

	    return item;
	}
		
	/**
	 * Lists stored household fees first, then this session's fees, and sums them: one stored fee
	 * of 100 plus one session fee of 100 gives a total of 200.
	 */
	private void buildFees() {
		m_feeTotal =0;
					
		Collection feeList = new ArrayList(homeBean.getFees().size()+m_fees.size());
		feeList.addAll(homeBean.getFees());
		feeList.addAll(m_fees);
		
		
		m_cdFeeList = new ValueDescriptor[feeList.size()];
		Iterator iter = feeList.iterator();

	    int j = 0;

		while (j < m_cdFeeList.length) {
			Fee thisFee = (Fee)iter.next();
			m_feeTotal += thisFee.getAmount();
			m_cdFeeList[j] = buildFeeListEntry(thisFee);
			j++;
		}
		m_cdFeeListSelection = m_cdFeeList[0];
	}

	/**
	 * Labels a fee with its player's name. When that last name is empty, the name currently typed
	 * into playerPersonBean is used instead.
	 */
	private ValueDescriptor buildFeeListEntry(Fee fee) {
		
		String string;
		Person person = ((Player) fee.getUserObject()).getPerson();
		
		if (!(person.getLastName()).equals("")) {
		    string = (person.getLastName() + ", " +
					   person.getFirstName());
		} else {
		    Soccer.traceSoccerUTM();
			string = (playerPersonBean.getLastName() + ", " +
					   playerPersonBean.getFirstName());
	    }
	    ValueDescriptor item = new ValueDescriptor(null, string);
	    item.setName(DataBaseBean.getName());
	    item.setUserObject(fee);

	    return item;
	}
	
	/**
	 * Compares the new check number with each household payment's number exactly; the first match
	 * shows a message and returns true.
	 */
	private boolean checkForDuplicateCheck(Payment newPayment) {
		Payment payment;
    
		Iterator iter = homeBean.getPayments().iterator();
			while(iter.hasNext()) {
				payment = (Payment) iter.next();
				if (newPayment.getCheckNumber().compareTo(payment.getCheckNumber()) == 0) {
					//Warn about duplicate check number.
					new TaskMessage(super.m_utm, "Duplicate Check Number", 1).invoke();
					return true;
				}
			}
	    
	    return false;
	}
	
	
	/**
	 * Sets intro and exit texts for the wizard type and refreshes both text elements only when a
	 * task manager is attached.
	 */
	private void changeMessages() {
			if (m_type == ADMIN_WIZARD){
			m_sIntroPageText = "Welcome to the Administration Registration Wizard.  This will allow you to register for available administrative positions.";
			m_sExitPageText = "You have successfully completed the Administration Registration Wizard."; 
		}
			
		if (m_type == COACH_WIZARD){
			m_sIntroPageText = "Welcome to the Coach Registration Wizard.  This will allow you to apply to become a coach.";
			m_sExitPageText = "You have successfully completed the Coach Registration Wizard."; 
		}

		if (m_type == PLAYER_WIZARD){
			m_sIntroPageText = "Welcome to the Player Registration Wizard.";
			m_sExitPageText = "You have successfully completed the Player Registration Wizard."; 
		}
	
		if (super.m_utm != null){
				Soccer.traceSoccerUTM();
				super.m_utm.refreshElement("IntroPage.Text1");
				super.m_utm.refreshElement("ExitPage.Text1");
		}
	}
	
	/**
	 * Returns the first person whose first and last names equal the contact's, ignoring case, or
	 * null when none does.
	 */
	private Person findPerson(Contact contact) {
		Person searchPerson;
		Collection peopleCollection =m_db.getPersons();
		Iterator iter = (m_db.getPersons()).iterator();
		
		int j = 0;
		while (j < peopleCollection.size()) {
			searchPerson = (Person)iter.next();
			if ((searchPerson.getFirstName()).equalsIgnoreCase(contact.getFirstName())
				&& ((searchPerson).getLastName()).equalsIgnoreCase(contact.getLastName())) {
			    return searchPerson;
			}
		j++;
		}
		
		return null;

	}


	public void verifyChanges() {
		Soccer.traceSoccer();
	}

	/**
	 * Each branch runs verifyChanges before save. Admin marks the person as admin and saves home,
	 * person and database person. Coach wraps the person in a Coach and saves it. Player saves the
	 * last player and, when the coach choice title is "yes", also saves personBean's person as a
	 * coach.
	 */
	public void save() {
		Soccer.traceSoccer();
		if (m_type == ADMIN_WIZARD){
			personBean.setIsAdmin(true);
			homeBean.verifyChanges();
			personBean.verifyChanges();
			homeBean.save();
			personBean.save(); 
			m_db.savePerson(personBean.getPerson());
		}
			
		if (m_type == COACH_WIZARD){
			Coach coach = new Coach();
			coach.setPerson(personBean.getPerson());
			homeBean.verifyChanges();
			personBean.verifyChanges();
			coach.verifyChanges();
			homeBean.save();
			personBean.save(); 
			m_db.saveCoach(coach);
		}
		if (m_type == PLAYER_WIZARD){
            ValueDescriptor selection = new ValueDescriptor();
            try {
				Soccer.traceSoccerUTM();
                // If the selection cannot be read, the empty descriptor stays in place and its
                // title is compared below.
                selection = super.m_utm.getSelectedElements("AskCoachPage.CoachChoice")[0];
			} catch (TaskDefinitionException e) {
				e.printStackTrace();
			}
			String newCoachChoice = selection.getTitle();
			
			savePlayer();
			
			if (newCoachChoice.equalsIgnoreCase("yes") ) {
				Coach coach = new Coach();
				coach.setPerson(personBean.getPerson());
				personBean.verifyChanges();
				coach.verifyChanges();
				personBean.save(); 
				m_db.saveCoach(coach);
			}
		}
		
	}
	
	
	/**
	 * Saves the player of this pass; a failed player save is only printed.
	 */
	private void savePlayer() {
		// The home and person are saved before m_db.savePlayer, so the player is stored after the
		// records behind it.
		try {
			homeBean.verifyChanges();
			playerPersonBean.verifyChanges();
			m_player.verifyChanges();
			homeBean.save();
			playerPersonBean.save();
			m_db.savePlayer(m_player);
		} catch (BrokenRuleException bre) {
			bre.printStackTrace();
		}
	}
	
	/**
	 * Builds 11 entries, U9 to U19, for each list; index i-9 maps age 9 to slot 0 and age 19 to
	 * slot 10.
	 */
	private void loadLevels(){
		m_boysLevels = new ValueDescriptor[11];
		m_girlsLevels = new ValueDescriptor[11];
		
		for(int i=9; i<20; i++){
			m_boysLevels[i-9] = new ValueDescriptor(null, "U"+String.valueOf(i));
			m_girlsLevels[i-9] = new ValueDescriptor(null, "U"+String.valueOf(i));
		}
		
		m_boysLevelsSelection = new ValueDescriptor();
		m_girlsLevelsSelection = new ValueDescriptor();
	}

	/**
	 * Returns the contact behind the current contact selection.
	 */
	public Contact getContact() {
		if (m_cdContactListSelection != null)	
			return (Contact)m_cdContactListSelection.getUserObject();
		else
			return null;
	}

	/**
	 * Rebuilds the contact list from homeBean and asks the page to reread it.
	 */
	public void refreshContactList() {
		buildContacts();
		super.m_utm.refreshElement("ContactsPageWiz.ContactList");
	}

}
