/*
 * Holds the translatable interface and error texts of the common package as public static String
 * fields, which the Eclipse OSGi NLS mechanism fills from a properties resource. The static block
 * at the end passes the bundle base name and this class to NLS.initializeMessages. For each public
 * static non-final field, that call finds the property whose key equals the field name and stores
 * its value in the field. Callers never create an instance; they read the fields directly, and the
 * first such read triggers class initialization and so the loading. Once loaded, the values are
 * process-wide state shared by every reader.
 */
package de.lanritro.common.lang;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS makes the loading call and NLS helpers such as NLS.bind reachable through this
 * class. Every entry is a field whose name is its key. Adding a text therefore means adding a
 * field here and also a property with exactly the same spelling and case to the properties
 * resource.
 */
public class CommonMessages extends NLS
{
	/**
	 * Base name in dotted form. NLS turns it into a resource path under this package with a
	 * .properties suffix and also tries locale-suffixed variants of that name, whose values take
	 * precedence over the base file. Because this field is private and final, NLS skips it while
	 * filling the message fields, so it never receives a text of its own.
	 */
	private static final String BUNDLE_NAME = "de.lanritro.common.lang.messages"; //$NON-NLS-1$

	/**
	 * Private so no instance can be made. NLS populates static fields only, so an instance would
	 * carry nothing and every caller reads the static fields instead.
	 */
	private CommonMessages()
	{
	}
	
	/**
	 * Every field here is null until the static block has run. Reading any field from outside
	 * first initializes the class, so outside code only ever sees loaded values. A field without a
	 * matching key is given a fallback text naming the missing key instead of staying null. A
	 * misspelled key therefore shows up as odd text in the interface rather than as a
	 * NullPointerException at the point of use.
	 */
	public static String AboutAction_about;
	/**
	 * Key matching is exact and case-sensitive, so AbstractEditDialog_Unexpected and
	 * abstractEditDialog_unexpected would be two unrelated keys. Renaming a field means renaming
	 * the key in the base properties file and in every locale variant. Otherwise that language
	 * falls back to a less specific file, or to the missing-key text if no file has it.
	 */
	public static String AbstractEditDialog_Unexpected;
	
    /**
     * The part before the first underscore groups related keys for readers. It is only a
     * convention: NLS treats the whole field name as one opaque key and does not split it, so no
     * part of the name carries special meaning during loading.
     */
    public static String ActionGroup_adapter;
    public static String ActionGroup_identity_mapping;
    public static String ActionGroup_xsl_pipeline;
    public static String ActionGroup_xslt_sheet;
    
    /**
     * A group may hold a single key. Blank lines and grouping do not affect which property is
     * assigned to which field.
     */
    public static String Adapter_adapterConfigWizard;
    
    /**
     * NLS works over the class's declared fields as a set, so the order of declarations and the
     * blank lines between groups have no effect on loading. Keys can be moved or regrouped here
     * without touching the properties files, as long as their names stay the same.
     */
    public static String AdapterCreateWizard_create_adapter;
    public static String AdapterCreateWizard_new;
    public static String AdapterCreateWizardPage_adapterLabel;
    
    /**
     * Largest block in the class. Entries come in sets sharing a stem, such as the _confirm_title,
     * _confirm_message and _confirm_question trio or the _error_title and _error_message pair.
     * Each is an independent key, so rewording one dialog may mean editing several properties in
     * step.
     */
    public static String AdapterEditor_adapter;
    public static String AdapterEditor_continue_confirm_message;
    public static String AdapterEditor_continue_confirm_question;
    public static String AdapterEditor_continue_confirm_title;
    /**
     * The digit in AdapterEditor_coreexception2_text is part of its key, so it and
     * AdapterEditor_coreexception_text are separate entries that NLS fills independently. The same
     * holds for AdapterEditor_error_invalid_message and its numbered twin below.
     */
    public static String AdapterEditor_coreexception_text;
    public static String AdapterEditor_coreexception2_text;
    public static String AdapterEditor_description;
    public static String AdapterEditor_error_invalid_message;
    public static String AdapterEditor_error_invalid_message2;
    public static String AdapterEditor_error_invalid_title;
    public static String AdapterEditor_error_message;
    public static String AdapterEditor_error_title;
    public static String AdapterEditor_exception_text;
    public static String AdapterEditor_filterLabel_text;
    public static String AdapterEditor_group_text;
    public static String AdapterEditor_illegalArgumentException_text;
    public static String AdapterEditor_name;
    public static String AdapterEditor_open_error;
    public static String AdapterEditor_preview_result;
    public static String AdapterEditor_reset;
    public static String AdapterEditor_reset_confirm_message;
    public static String AdapterEditor_reset_confirm_title;
    public static String AdapterEditor_reset_text;
    public static String AdapterEditor_saving;
    public static String AdapterEditor_select;
    public static String AdapterEditor_showAll_text;
    public static String AdapterEditor_showWizard;
    public static String AdapterEditor_warning_message;
    public static String AdapterEditor_warning_title;

    /**
     * These entries load like all the others. A caller that builds an exception message from one
     * gets whatever text was loaded for the active locale when the class initialized.
     */
    public static String AdapterFactoryClasspath_adapter_cannot_be_null;
    
    /**
     * Long key names are valid as long as the properties file repeats them character for
     * character. Their length has no effect on lookup.
     */
    public static String AdapterFactoryEclipse_adapter_configuration_element_cannot_be_null;
    public static String AdapterFactoryEclipse_adapter_editor_config_element_cannot_be_null;
    
    
    /**
     * Three keys share one prefix but are filled separately, so a locale file may translate some
     * and leave others to the base file.
     */
    public static String AdapterInfo_class_cannot_be_null;
    public static String AdapterInfo_editor_cannot_be_null;
    public static String AdapterInfo_name_cannot_be_null;
    
    public static String AdapterSelectionDialog_title;
    
    /**
     * The title and message keys of one prompt are split by a blank line here. Placement does not
     * link them; callers pick each field by name.
     */
    public static String AssignSchema_io_not_supported_message;

    public static String AssignSchema_io_not_supported_title;
	
    /**
     * Type_X4Placeholder sits apart from the other Type_ keys further down. Its position does not
     * influence which property fills it, and the name is used as the key exactly as written.
     */
    public static String Type_X4Placeholder;
    
    public static String ContextMenuTargetSchema_assign_virtual_nodes;

    public static String ContextMenuTargetSchema_remove_virtual_nodes;

    /**
     * Names without an underscore separator are still ordinary keys. The properties file must
     * contain the exact camel-case string as written in the field name.
     */
    public static String X4PlaceholderErrorMsgEmpty;
    public static String X4PlaceholderErrorMsgExist;

    /**
     * The repeated word in names such as AddAttribute_Add_Attribute belongs to the key. Shortening
     * the field would require the same change in every properties file.
     */
    public static String AddAttribute_Add_Attribute;
    public static String AddComment_Add_Comment;
    
    public static String Add_Constant;
    public static String Add_Remainder;
    public static String Add_Variable;
    public static String AddElement_Add_Element;
    public static String AddNamespace_Add_Namespace;
    public static String AddProcessingInstruction_Add_Processing_Instruction;
    public static String AddText_Add_Text;
	
    public static String AddParentElement_AddParent;
    public static String AddParentElement_AddParentMessage;
    public static String Add_Include;
    
    
    /**
     * Numbered keys such as ApplicationActionBarAdvisor_2 carry their digit into the property key.
     * The number cannot be dropped or changed here unless every properties file changes in the
     * same way.
     */
    public static String ApplicationActionBarAdvisor_2;
    public static String ApplicationActionBarAdvisor_console;    
    public static String ApplicationActionBarAdvisor_edit;
    public static String ApplicationActionBarAdvisor_errorLog;
    public static String ApplicationActionBarAdvisor_file;
    public static String ApplicationActionBarAdvisor_gettingStarted;
    public static String ApplicationActionBarAdvisor_help;
    public static String ApplicationActionBarAdvisor_navigator;
    public static String ApplicationActionBarAdvisor_new;
    public static String ApplicationActionBarAdvisor_newAdapter;
    public static String ApplicationActionBarAdvisor_newFolder;
    public static String ApplicationActionBarAdvisor_newIdentityMapping;
    public static String ApplicationActionBarAdvisor_newProject;
    public static String ApplicationActionBarAdvisor_newXML;
    public static String ApplicationActionBarAdvisor_newXSLT;
    public static String ApplicationActionBarAdvisor_newXSD;
    public static String ApplicationActionBarAdvisor_other;
    public static String ApplicationActionBarAdvisor_outline;
    public static String ApplicationActionBarAdvisor_pipeline;
    public static String ApplicationActionBarAdvisor_problems;
    public static String ApplicationActionBarAdvisor_properties;
    public static String ApplicationActionBarAdvisor_showView;
    public static String ApplicationActionBarAdvisor_window;
    public static String ApplicationActionBarAdvisor_xslt_stylesheet;

    /**
     * A single key in its group. It behaves exactly like the larger groups during loading.
     */
    public static String ApplicationWorkbenchWindowAdvisor_unknownInput;
    
    public static String Assign_New_Schema;
    public static String AssignSchemaMenu_Message;
    public static String AssignSchemaMenu_Title;
    /**
     * Two different prefixes are interleaved here. Because lookup uses only the full field name,
     * mixing them has no effect on which text each field receives.
     */
    public static String AttributeEditDialog_EmptyErrorMessage;
    public static String AttributeValidator_ElementContainsAttributeErrorMessage;
    public static String AttributeValidator_EmptyAttribute;
    
    public static String AttributeValidator_IntAttrErrorMessage;
    
    public static String AttributeEditDialog_Name;
    
    public static String AttributeEditDialog_Value;
    /**
     * All-caps names such as BROWSE, DESCRIPTION and VALIDATION_ERROR are ordinary message keys,
     * not constants. They must stay non-final like the rest, or NLS would skip them and they would
     * be null.
     */
    public static String BROWSE;

    public static String ChangeLogDialog_changelog;
    public static String CharactersEditDialog_Wrap_as_CDATA;
    
    /**
     * Titles and error messages for one feature share a prefix. Each field is still looked up and
     * assigned on its own.
     */
    public static String Clipboard_Copy_Title;
    public static String Clipboard_Cut_Title;
    public static String Clipboard_ErrorMessage;
    public static String Clipboard_InvalidTargetNode_ErrorMessage;
    public static String Clipboard_Paste_Title;
    public static String Clipboard_SelectedStylesheet_ErrorMessage;
    
    public static String Editor_Name;
    public static String Editor_Name_Long;
    
    public static String CollapseAllAction_title;
    public static String CollapseAllAction_toolTip;
    
    /**
     * Keys with _title and _description suffixes are each filled from their own property. A caller
     * that shows both must read both fields.
     */
    public static String ComponentDesc_tips_title;
    public static String ComponentDesc_title_description;
    public static String ComponentDesc_input_adapter_description;
    public static String ComponentDesc_input_adapter_title;
    public static String ComponentDesc_input_document_description;
    public static String ComponentDesc_input_document_title;
    public static String ComponentDesc_mapping_description;
    public static String ComponentDesc_mapping_title;
    public static String ComponentDesc_output_adapter_description;
    public static String ComponentDesc_output_adapter_title;
    public static String ComponentDesc_output_document_description;
    public static String ComponentDesc_output_document_title;
    
    public static String ConnectionInfo_driverclass;
    public static String ConnectionInfo_failed_to_make_connection;
    
    public static String Constants_AssignSchema;
    public static String Constants_RemoveSchema;
    
    /**
     * A key with no prefix group and no separator beyond the words themselves. The properties file
     * must use this exact mixed-case string.
     */
    public static String Copy_rest_url_to_clipboard;
    
    public static String CopySelection_Above_Title;
    public static String CopySelection_Below_Title;
    public static String CopySelection_InvalidSelection_Message;
    public static String CopyXPath_name;
    public static String CopyXPathForElement_name;
    
    public static String CreateWizard_windowTitle;
    
    /**
     * CreateWizardPage0_2 and CreateWizardPage4_4 combine a page number and an entry number in the
     * key. Both digits must match the properties file exactly.
     */
    public static String CreateWizardPage0_2;
    public static String CreateWizardPage0_as_eclipse_project;
    public static String CreateWizardPage0_file_location;
    public static String CreateWizardPage0_file_location_title;
    public static String CreateWizardPage0_in_x4_repository;
    
    public static String CreateValueOf_MapValue;
    public static String CreateValueOf_RuntimeException;
    
    public static String CreateWizardPage1_description;
    public static String CreateWizardPage1_loadTemplateFromLocalhostRadio_text;
    public static String CreateWizardPage1_loadTemplateFromServerRadio_text;
    public static String CreateWizardPage1_title;
    public static String CreateWizardPage2_title;
    public static String CreateWizardPage2_error_message;
    public static String CreateWizardPage2_filename;
    public static String CreateWizardPage4_already_exists;
    public static String CreateWizardPage4_enter_filename;
    public static String CreateWizardPage4_parent_not_selected;
    public static String CreateWizardPage4_4;
    
    public static String CSVStartup_failed;
    public static String CSVStartup_registering_adapter;

    public static String DatabaseConnection_class_not_found;
    
    /**
     * General_ entries are shared yes/no and validation texts. Like all fields here they are
     * mutable public statics, so an assignment anywhere in the program would change the text seen
     * by every other reader.
     */
    public static String General_InvalidEmail;
    public static String General_No;
    public static String General_Yes;
    public static String General_Unsupported_Root;
    
    public static String CreateCopyOf_CopyNode;
    public static String CreateForEach_CreateForEach;

    public static String CutCopyPaste_Copy;
    public static String CutCopyPaste_Paste;
    public static String CutCopyPaste_Cut;

    public static String Core_error_in_xsleasy;
    
    public static String Core_errorReporter_title;
    public static String Core_help_diagnose;
    public static String Core_reportError_question;
    public static String Core_view_error_message;
    public static String Core_view_error_title;
    public static String Core_we_are_sorry;
    
    public static String DeleteNode_DeleteNode;
    public static String DeleteNodes_DeleteSelectedNodes;
    public static String Delete_Delete;
    
    /**
     * Another all-caps key. NLS needs it to be public, static and non-final exactly like the
     * mixed-case entries.
     */
    public static String DESCRIPTION;
    
    public static String Dialog_InvalidXSLAttributeName;
    public static String Dialog_InvalidXSLElementName;
    public static String Dialog_InvalidXSLVariableName;
    public static String Dialog_Add;
    public static String DeclareNamespace_DeclareNamespace;
    
    public static String DocumentNavigator_MalformedURLException;
    public static String DocumentNavigator_IOException;
    public static String DocumentNavigator_XMLStreamException;
    
    public static String DocumentProvider_error_out_of_sync;
    public static String DocumentProvider_task_saving;
    
    public static String DropDownContributionItem_new;
    
    public static String Edit_AddHere;
    public static String Edit_Edit;
    public static String Edit_EditXPath;
    public static String Edit_Rename;
    
    public static String EditAD_Edit_Attribute;
    public static String EditAD_Edit_Comment;
    public static String EditAD_Edit_Namespace;
    public static String EditAD_Edit_Processing_Instruction;
    public static String EditAD_Edit_Text;
    
    public static String EditXPath_EditXPath;
    
    /**
     * Element_ entries differ only in their final word. Each still needs its own property line,
     * because NLS does no prefix or pattern matching.
     */
    public static String Element_DuplicateAttribute;
    public static String Element_DuplicateNamespace;
    public static String Element_NoSuchAttribute;
    public static String Element_NoSuchChild;
    public static String Element_NoSuchNamespace;
    
    public static String ElementValidator_EmptyElement;
    
    
    
    public static String EvaluableElement_Cannot_Resolve_Namespace;
    
    public static String ExpandCollapse_Collapse;
    public static String ExpandCollapse_Expand;
    public static String ExpandSelection;
    
    public static String ExportWizard_title;
    
    public static String FileSelectionDialog_browse_navigator;
    public static String FileSelectionDialog_NOT_A_FILE;
    
    /**
     * Find_Dialog_Search_in and the Find_dialog_ entries differ in the case of the middle word. To
     * NLS they are keys with different spelling, so each property line must keep the case used in
     * its own field.
     */
    public static String Find_Dialog_Search_in;
    public static String Find_dialog_item_not_found;
    public static String Find_dialog_Find_Button;
    public static String Find_dialog_Label_All;
    public static String Find_dialog_Label_Backward;
    public static String Find_dialog_Label_Case_sens;
    public static String Find_dialog_Label_Direction;
    public static String Find_dialog_Label_Find;
    public static String Find_dialog_Label_Forward;
    public static String Find_dialog_Label_Options;
    public static String Find_dialog_Label_Regular_Expr;
    public static String Find_dialog_Label_Scope;
    public static String Find_dialog_Label_Select_Found;
    public static String Find_dialog_Label_Select_Lines;
    public static String Find_dialog_Label_Visible_Nodes;
    public static String Find_dialog_title;
    public static String Find_Dialog_Source_Schema;
    public static String Find_Dialog_Target_Schema;

    public static String FunctionAdapterComponent_adaptertype;
    public static String FunctionAdapterComponent_execute;
    public static String FunctionAdapterComponent_log_title;
    
    public static String FunctionAdapterCreationWizard_AdapterCreateWizardPage_desc;
    public static String FunctionAdapterCreationWizard_AdapterCreateWizardPage_title;
    public static String FunctionAdapterCreationWizard_message;
    
    public static String FunctionAdapterEditor_name;

    /**
     * Several keys below share the GenerateJarWizard stem with different suffixes. Adding a suffix
     * creates a new, independent key that needs its own property.
     */
    public static String GenerateJarAction_only_in_full_version;
    public static String GenerateJarAction_visit_shop_question;
    public static String GenerateJarAction_function_not_available;
    public static String GenerateJarAction_generate_standalone_application;
    
    public static String GenerateJarWizard_already_exist_overwrite_question;
    public static String GenerateJarWizard_bundle_external_could_not_be_found;
    public static String GenerateJarWizard_confirm_overwrite;
    public static String GenerateJarWizard_could_not_export;
    public static String GenerateJarWizard_export_error;
    public static String GenerateJarWizard_export_succesful;
    public static String GenerateJarWizard_project;
    public static String GenerateJarWizard_file;
    public static String GenerateJarWizard_successfully_exported_to;
    
    public static String GenerateJarWizardPage_browse;
    public static String GenerateJarWizardPage_destination_not_set;
    public static String GenerateJarWizardPage_details;
    public static String GenerateJarWizardPage_directories_containing_pipelines;
    public static String GenerateJarWizardPage_export_required_libs;
    public static String GenerateJarWizardPage_libs;
    public static String GenerateJarWizardPage_libs_to_export;
    public static String GenerateJarWizardPage_project_not_set;
    
    /**
     * When a text contains {0}-style placeholders, callers format it with NLS.bind, which replaces
     * each placeholder by the argument at that index. The field itself always holds the raw
     * pattern.
     */
    public static String GenerateInputExampleAction_action_cancelled;
    public static String GenerateInputExampleAction_adapter_not_supported_or_adapter_broken;
    public static String GenerateInputExampleAction_input_for_mapping;
    public static String GenerateInputExampleAction_no_destination_selected_action_cancelled;
    public static String GenerateInputExampleAction_no_input_selected_action_cancelled;
    public static String GenerateInputExampleAction_select_destination_long;
    public static String GenerateInputExampleAction_select_destination_short;
    public static String GenerateInputExampleAction_select_example_long;
    public static String GenerateInputExampleAction_select_example_short;

    public static String GenerateOutputExampleAction_action_cancelled;
    public static String GenerateOutputExampleAction_adapter_not_supported_or_adapter_broken;
    public static String GenerateOutputExampleAction_no_destination_file_selected_action_cancelled;
    public static String GenerateOutputExampleAction_no_output_example_selected_action_cancelled;
    public static String GenerateOutputExampleAction_output_for_mapping;
    public static String GenerateOutputExampleAction_select_destination_long;
    public static String GenerateOutputExampleAction_select_destination_short;
    public static String GenerateOutputExampleAction_select_output_long;
    public static String GenerateOutputExampleAction_select_output_short;
    
    public static String HelpAction_help;
    
    public static String IdentityMappingCreateWizard_create_identity_mapping;
    public static String IdentityMappingCreateWizard_identity_mapping;
    public static String IgnoredNode_IgnoredNode;
    public static String InsertNode_InsertNode;
    
    public static String LauncherError_Message;
    public static String LauncherError_Title;
    
    /**
     * Licence_MainPage_param0 and Licence_MainPage_param1 have trailing indices.
     * LicenceMainPagePara2 and the following keys have no separator. Each name is taken as its own
     * key exactly as spelled.
     */
    public static String Licence_MainPage_param0;
    public static String Licence_MainPage_param1;
    public static String Licence_Registration;
    public static String Licence_TrialPage_1;
    public static String Licence_TrialPage_Error0;
    public static String Licence_TrialPage_Error2;
    public static String LicenceMainPagePara2;
    public static String LicenceMainPagePara3;
    public static String LicenceMainPagePara4;
    
    public static String LineViewer_NodeIsNull;
    public static String LineViewer_getFromAdapter;
    public static String LineViewer_SourceItemIsNull;
    public static String LineViewer_TargetItemIsNull;
    public static String Location_After;
    public static String Location_Before;
    public static String Location_None;
    public static String Location_On;
    
    /**
     * MainPreferencePage_ entries are filled in one pass with all others. A locale file that lacks
     * one of them leaves the base-file value in place for that key.
     */
    public static String MainPreferencePage_ChangeLicenseKey;
    public static String MainPreferencePage_Copyright;
    public static String MainPreferencePage_EclipseBuildID;
    public static String MainPreferencePage_EclipseVersion;
    public static String MainPreferencePage_EmailGeneralInfo;
    public static String MainPreferencePage_EmailTechnicalSupport;
    public static String MainPreferencePage_Fax;
    public static String MainPreferencePage_IDEName;
    public static String MainPreferencePage_IDENL;
    public static String MainPreferencePage_IDEVersion;
    public static String MainPreferencePage_LicensedTo;
    public static String MainPreferencePage_LicenseExpiration;
    public static String MainPreferencePage_NewLicense;
    public static String MainPreferencePage_NoLicenseAvailable;
    public static String MainPreferencePage_NumberOfUsers;
    public static String MainPreferencePage_ObtainFullLicense;
    public static String MainPreferencePage_OSArchitecture;
    public static String MainPreferencePage_OSName;
    public static String MainPreferencePage_OSVersion;
    public static String MainPreferencePage_Phone;
    public static String MainPreferencePage_PleaseSendAllFeedbackTo;
    public static String MainPreferencePage_Product;
    public static String MainPreferencePage_ProductVersion;
    public static String MainPreferencePage_Unknown;
    public static String MainPreferencePage_Version;
    public static String MainPreferencePage_VisitOurShop;
    public static String MainPreferencePage_XSLEasyInfoRequest;
    public static String MainPreferencePage_XSLEasySupportRequest;

    /**
     * MainTab_ keys end the class's longest run of two-word names. Grouping by prefix here is for
     * readers only.
     */
    public static String MainTab_BuiltIn;
    public static String MainTab_DialogMessageXML;
    public static String MainTab_DialogMessageXSLT;
    public static String MainTab_DialogText;
    public static String MainTab_DialogTitleXML;
    public static String MainTab_DialogTitleXSLT;
    public static String MainTab_FileButtonText;
    public static String MainTab_LabelText;
    public static String MainTab_Processor;
    public static String MainTab_Saxon;
    public static String MainTab_TabName;
    public static String MainTab_VMArgumentsGroupName;
    public static String MainTab_WorkspaceButtonTextXML;
    public static String MainTab_WorkspaceButtonTextXSLT;
    public static String MainTab_XMLGroupName;
    public static String MainTab_XSLGroupName;
    public static String MainTab_XSLTProcessor;
    public static String MappingConfigDialog_alwaysLocalTransform_text;
    public static String MappingConfigDialog_alwaysLocalTransform_tooltip1;
    public static String MappingConfigDialog_alwaysLocalTransform_tooltip2;
    public static String MappingConfigDialog_inputFileCheck_text;
    public static String MappingConfigDialog_processor_text;    
    public static String MappingConfigDialog_processorLabel_text;
    public static String MappingConfigDialog_workingLocallyGroup_text;
    public static String MappingConfigDialog_workingOnlineGroup_text;
    public static String MappingConfigDialog_xslProcessorLabel_text;
    
    public static String Marker_warning;
    public static String Missing_Source_Schema;
    public static String Missing_Stylesheet_Schema;
    public static String MissingNamespaceErrorMessage;
    public static String MissinNamespaceTitle;
    public static String Move_internal_Attribute_For_Element;
    public static String MoveDown_MoveDown;
    public static String MoveNode_MoveNode;
    public static String MoveNodes_MoveNodes;
    public static String MoveUp_InvalidSelectionForThisAction;
    public static String MoveUp_MoveUp;
    
    /**
     * The NamespaceEditDialog_ and NamespaceValidator_ prefixes alternate. This causes no
     * mismatch, because each field is matched by its full name.
     */
    public static String NamespaceEditDialog_EmptyErrorMessage;
    public static String NamespaceValidator_EmptyNamespace;
    public static String NamespaceEditDialog_Prefix;
    public static String NamespaceEditDialog_URI;
    public static String NameValuePairDialog_ParamNameContainSpacesErrorMessage;
    public static String NameValuePairDialog_ParamNameNullErrorMessage;

    /**
     * NESTED_ERROR_MESSAGE and NESTED_MESSAGE are separate keys despite the shared stem. Removing
     * one does not affect the other.
     */
    public static String NESTED_ERROR_MESSAGE;
    public static String NESTED_MESSAGE;

    public static String NewFileAction_create_project_question;
    public static String NewFileAction_empty_workspace;
    public static String NewXSLTPage_Description;
    public static String NewXSLTPage_PageName;
    public static String NewXSLTPage_Title;
    
    public static String OpenCheatSheetActionEx_import_sample_project;
	/**
	 * Indentation with tabs or spaces in these declarations has no effect. The key is taken from
	 * the field name alone.
	 */
	public static String OpenCheatSheetActionEx_import_sampe_project_question;
    
    public static String OpenPipelineAction_pipeline_selection;
	public static String OpenPipelineAction_select_a_pipeline;
    
    public static String XEBrowserView_can_not_save_result;
    public static String XEBrowserView_error_saving_result;
    public static String XEBrowserView_name;
    public static String XEBrowserView_saveAs;
    
    public static String XMLCreateWizard_create_xml;
    public static String XMLCreateWizardPage_description;

	/**
	 * ParametersTab_ entries, including _Yes and _No, are separate from the General_Yes and
	 * General_No keys above. Changing one pair does not change the other.
	 */
	public static String ParametersTab_AddButtonLabel;
	public static String ParametersTab_AddDialogTitle;
	public static String ParametersTab_EditButtonLabel;
	public static String ParametersTab_EditDialogTitle;
	public static String ParametersTab_MessageDialogMessage;
	public static String ParametersTab_MessageDialogTitle;
	public static String ParametersTab_Name;
	public static String ParametersTab_No;
	public static String ParametersTab_Parameters;
	public static String ParametersTab_RemoveButtonLabel;
	public static String ParametersTab_TabName;
	public static String ParametersTab_Value;
	public static String ParametersTab_Yes;
    
    public static String PipelineEditor_Adapter;
    public static String PipelineEditor_generateStructure;
    public static String PipelineEditor_Input;
    public static String PipelineEditor_Mapping;
    public static String PipelineEditor_new;
    public static String PipelineEditor_Output;
	
    /**
     * PipelineRuntime_ keys, like every other group, are filled once when the class initializes.
     * Changing the default locale later does not reload them.
     */
    public static String PipelineRuntime_input_adapter_config_at;
    public static String PipelineRuntime_input_file;
    public static String PipelineRuntime_keep_tmp;
    public static String PipelineRuntime_loading_adapter_config_failed;
    public static String PipelineRuntime_looking_up_of_pipeline_failed_for_path;
    public static String PipelineRuntime_mapping_definition_at;
    public static String PipelineRuntime_no_input_adapter_config_set;
    public static String PipelineRuntime_no_mapping_defintion_set;
    public static String PipelineRuntime_no_output_adapter_config_set;
    public static String PipelineRuntime_output_adapter_config_at;
    public static String PipelineRuntime_output_file;
    public static String PipelineRuntime_read_pipeline_config_at;
    public static String PipelineRuntime_stdin;
    public static String PipelineRuntime_stdout;
    public static String PipelineRuntime_use_temporary;
    public static String PipelineRuntime_using_mapping;
    public static String PipelineRuntime_verbose_mode;

    public static String PreviewFileAction_Error;
    
    public static String ProcessingInstructionValidator_EmptyPI;
    
    /**
     * Product_info_ values are read from the properties file like any other key. Nothing in this
     * class checks or transforms their contents.
     */
    public static String Product_info_Company_Name;
    public static String Product_info_Product_Year;
    public static String Product_info_Shop_URL;
    
    public static String ProjectSelectionDialog_projects;
    
    public static String Pull_Up_Selection_Error_Message;
    public static String PullUpNodes;
    
    public static String RealizeNode_RealizeNode;
    public static String RealizeNodes;
    
    public static String Registration_Page_Description;
    public static String RegistrationDialog_Company;
    public static String RegistrationDialog_EmptyRequiredFields;
    public static String RegistrationDialog_KeyCode;
    public static String RegistrationDialog_KeyCodeNotValid;
    public static String RegistrationDialog_LicenceExpired;
    public static String RemoveAllAction_action_cancelled;
    public static String RemoveAllAction_confirm_removal;
    public static String RemoveAllAction_no_active_pipeline;
    public static String RemoveAllAction_sure_to_remove_all;
    public static String Rename_Element;
    public static String Rename_XSLElement;
    public static String RenameAD_Rename_XSLAttribute;
    public static String ReplaceNode_ReplaceNode;
    public static String ResourceNavigator_new;

    public static String RunXSLFlowAction_clear_executed_marking;
    public static String RunXSLFlowAction_action_cancelled;
    public static String RunXSLFlowAction_adapter_requires_input;
    public static String RunXSLFlowAction_changinge_image;
    public static String RunXSLFlowAction_no_active_pipeline;
    public static String RunXSLFlowAction_run_pipeline;
    public static String RunXSLFlowAction_view_result;

    /**
     * RunXSLPipeline_ keys differ from the RunXSLFlowAction_ keys above only in the prefix. Both
     * groups live in the same properties resource.
     */
    public static String RunXSLPipeline_opened_tmp;
    public static String RunXSLPipeline_null_input;
    public static String RunXSLPipeline_with_deleteOnExit;
    public static String RunXSLPipeline_wrong_argument;
	
    public static String SchemaRootSelectionDialog_SelectRootElement;
    public static String SelectionStatusValidator_ProjectOrFolderSelectedError;
    public static String SelectionStatusValidator_SelectedFileIsNotValid;
    public static String SetSchema_AssignSchema;
    public static String SetSchema_RemoveSchema;
    public static String SetTrialKeyDialog_Company;
    public static String SetTrialKeyDialog_Email;
    public static String SetTrialKeyDialog_FirstName;
    public static String SetTrialKeyDialog_GetTrialKey;
    public static String SetTrialKeyDialog_InfoTrial;
    public static String SetTrialKeyDialog_LastName;
    public static String SetTrialKeyDialog_SubmittedInfo;
    public static String Shortcut_Cancel;
    public static String Shortcut_ConfigurationDialogMessage;
    public static String Shortcut_ConfigurationDialogTitle;
    public static String Shortcut_ErrorDialogMessage;
    public static String Shortcut_ErrorDialogTitle;
    public static String Shortcut_Proceed;
    public static String SourceTreeLabelProviderXSDType0;
    
    public static String StandaloneActivator_you_need_to_restart_manually;
    public static String StandaloneActivator_manual_restart_required;
    public static String StandaloneActivator_manual_restart;
    
    public static String StringParser_Exception1;
    public static String StringParser_Exception2;
	

    /**
     * Trial_Page_Description and TrialPage_ErrorTitle below use different separators in the
     * prefix. Each must match its property key exactly.
     */
    public static String Trial_Page_Description;
    public static String TransformMappingAction_error_message_errorshowing;
    public static String TransformMappingAction_error_message_notloaded;
    public static String TransformMappingAction_error_transformation_message_error;
    public static String TransformMappingAction_error_transformation_message_noinput;
    public static String TransformMappingAction_error_transformation_title;
    public static String TransformMappingAction_job_name;
	public static String TransformMappingAction_uijob_name;
	

    public static String ToggleLinkingAction_text;
	public static String ToggleLinkingAction_toolTip;
	
	/**
	 * Blank lines between single entries are for readers only. The loader treats every field the
	 * same regardless of spacing.
	 */
	public static String TransformContributionItem_item_text;
	
	public static String TransformContributionItem_runConfigItem_text;
	public static String TransformContributionItem_runItem_text;
	public static String TransformContributionItem_validateXMLItem_text;
	public static String TransformContributionItem_validateXSLTItem_text;
	
	public static String TrialPage_ErrorTitle;
    public static String TrialPage_netwock_connections;
	

    public static String TypeContextFactory_adapter_not_suitable;
    public static String TypeContextFactory_not_suitable_for_input;
    public static String TypeContextFactory_not_suitable_for_output;
    
    /**
     * Type_ keys are looked up by their full names. Type_X4Placeholder, declared much earlier,
     * belongs to this naming group only by convention.
     */
    public static String Type_Attribute;
    public static String Type_Comment;
    public static String Type_conditionState;
    public static String Type_dynamicParameter;
    public static String Type_Element;
    public static String Type_logInfo;
    public static String Type_Namespace;
    public static String Type_noResult;
    public static String Type_ProcessingInstruction;
    public static String Type_Text;
    /**
     * OtherNodes, XSL_Element and ProcessingInstructions are standalone keys. Their names must
     * appear unchanged in the properties file.
     */
    public static String OtherNodes;
    public static String XSL_Element;
    public static String ProcessingInstructions;
    
    
    public static String ValidateMappingAction_errormessage;
    public static String ValidateMappingAction_information_text;
    public static String ValidateMappingAction_information_title;
	public static String ValidateMappingAction_name;
	
	public static String ValidateXmlAction_information_message;
	public static String ValidateXmlAction_information_title;
	public static String ValidateXmlAction_name;
    /**
     * An all-caps key mixed into a camel-case group. It is loaded the same way as its neighbours.
     */
    public static String VALIDATION_ERROR;

	public static String Variable_empty_value;
    public static String Variable_warning;
    public static String VariableValidator_ElementContainsVAriableErrorMessage;
    
    public static String WelcomePage_dontShowThisPageInTheFuture;
    public static String Wizard_Create_New_File;
    public static String WrapNode_WrapNode;
    
    public static String XEPipelineEditor_assign_file;
    public static String XEPipelineEditor_confirm_pipeline_removal;
    public static String XEPipelineEditor_double_click_assign;
    public static String XEPipelineEditor_double_click_open;
    public static String XEPipelineEditor_error_opening_file;
    public static String XEPipelineEditor_is_not_found;
    public static String XEPipelineEditor_open;
    public static String XEPipelineEditor_remove;
    public static String XEPipelineEditor_resource;
    public static String XEPipelineEditor_sure_remove;
    public static String XEPipelineEditor_xsl_pipeline;
    
    public static String XETitleAreaDialog_browse_document;
	

    /**
     * X4Placeholder is a distinct key from Type_X4Placeholder and the X4PlaceholderErrorMsg
     * entries. Each resolves to its own property.
     */
    public static String X4Placeholder;
    public static String XPathValidator_EmptyXPathExpression;
    public static String XPathValidator_InvalidXPath;
    public static String XSLattribute_Add_XSLAttribute;
    public static String XSLAttributeEditDialog_EmptyErrorMessage;
    public static String XSLElement_Add_XSLElement;
    public static String XSLElementEditDialog_EmptyErrorMessage;
    public static String XSLAttributeEditDialog_Name;
    public static String XSLAttributeEditDialog_Namespace;
    public static String XSLElementEditDialog_Name;
    public static String XSLElementEditDialog_Namespace;
    
    public static String XSLEasy_error_showing_editor;
    public static String XSLEasy_fail_load_editor;
	
    public static String XSLPipelineCreateWizard_create_pipeline;
    public static String XSLPipelineCreateWizardPage_create_pipeline;
    public static String XSLPipelineCreateWizardPage_xsl_pipeline;
    public static String XSLTActionBarContributor_Run;
    public static String XSLTCreateWizard_create_xslt;
    public static String XSLTDocumentProvider_LoadingXSLTStylesheet;
    public static String XSLTEditor_load_xslt;
    public static String XSLTEditor_nested_error_message;
    public static String XSLTEditor_save_document_error;
    public static String XSLTEditorMultiPage_error_in_editing_xsl;
    public static String XSLTEditorMultiPage_nested_error_message;
    public static String XSLTEditorMultiPage_nested_errors;
    public static String XSLTEditorMultiPage_save_document_error;
    public static String XSLTEditorMultiPage_save_document_error_dot;
    public static String XSLTEditorMultiPage_xsl_error;
    public static String XSLTProjectCreateWizard_xslt_project;
    public static String XSLVariable_Add_XSLVariable;
    public static String XslEasyExportWizardPage_browse;
    public static String XslEasyExportWizardPage_destination;
    public static String XslEasyExportWizardPage_project_and_destination_message;
    public static String XslEasyExportWizardPage_project;
    public static String XslEasyExportWizardPage_project_and_destination_title;

	/**
	 * Add_ keys here share a prefix with Add_Constant and the others declared earlier. A prefix
	 * shared across distant groups has no effect on loading.
	 */
	public static String Add_HTTP_Operation;
	public static String Add_File_Service;
	public static String Add_Rest_Service;
	public static String Add_Soap_Service;
	public static String Add_Wadl_Service;
	public static String Add_Rest_Get;
	public static String Add_Rest_Post;
	public static String Add_Rest_Put;
	public static String Add_Rest_Delete;
	public static String Add_Rest_Other;
	public static String Add_Soap_Operation;

    /**
     * Mixed-case names without a separator, such as XSLElementWizardPage1Title, are used as keys
     * verbatim, digit included.
     */
    public static String XSLElementWizardWindowTitle;
    public static String XSLElementWizardPage1Title;
    public static String XSLElementWizardPage1Description;
    public static String XSLElementWizardPage2Description;
    public static String XSLElementWizardPage1ElementAs;
    public static String XSLElementWizardPage1Element;
    public static String XSLElementWizardNoValidStylesheetVersion;

  
    /**
     * Runs once, during class initialization, after every field above already exists with its
     * default null. No field has an initializer. An initializer on a field placed textually after
     * this block would run later and overwrite the loaded text, while one placed before it would
     * simply be replaced. The JVM's class-initialization lock makes the loaded values visible to
     * every thread that reads a field afterwards.
     */
    static
	{
		// initialize resource bundle
		NLS.initializeMessages( BUNDLE_NAME, CommonMessages.class );
	}
}
