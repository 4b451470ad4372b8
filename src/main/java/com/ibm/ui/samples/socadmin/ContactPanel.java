/*
 * Shows a modal-style contact panel for one Contact and reports whether the user completed it.
 * show wraps the contact in a ContactBean, builds a UserTaskManager for the "ContactPanel"
 * definition under the invoker's manager, and registers itself as commit listener before invoking.
 * actionPerformed sets the shared flag that show returns, so the result reflects any COMPLETE
 * event received by the time invoke returns.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class ContactPanel implements TaskActionListener {
	private UserTaskManager m_utm;
	private UserTaskManager m_utmOfInvoker;
	private UserContext m_uc;
	private Contact m_contact;
	/**
	 * Reset to false on every show call; only a COMPLETE commit event turns it on.
	 */
	private boolean m_showCompleted;
	
	public ContactPanel(UserContext uc, UserTaskManager utm, Contact contact) {
		m_uc = uc;
		m_utmOfInvoker = utm;
		m_contact = contact;
	}
	
	public boolean show() {
		
		// with no contact selected there is nothing to show
		if(m_contact == null)
			return false;
		
		// The bean is handed to the new manager and then given that manager and the user context,
		// so it can act on the panel after initialization.
		UTMDataBean bean = new ContactBean(m_contact);
		
		m_showCompleted = false;
		
		try {
			m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml",
							  "ContactPanel",
							  new DataBean[]{bean},
							  null,
							  m_utmOfInvoker);
			m_utm.initializeDataBeans();
			bean.setUTM(m_utm);
			bean.setUC(m_uc);

			Soccer.traceSoccerUTM();
			// The listener must be registered before invoke, or a COMPLETE event would be missed
			// and show would report false.
			m_utm.addCommitListener(this);
			m_utm.invoke();
			
		}
		catch (TaskManagerException e) {
			// A manager failure is only printed, so show then returns false.
			e.printStackTrace();
		}
		return m_showCompleted;
	}
	
	public void actionPerformed(TaskActionEvent event) {
		if(event.getActionCommand().compareTo("COMPLETE") == 0) {
			m_showCompleted = true;
			return;
		}
	}
}
