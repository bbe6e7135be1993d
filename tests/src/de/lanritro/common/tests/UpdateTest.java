/*
 * Runs the update check in a fixed order: with no p2 services, with services but the confirm
 * dialog cancelled, and with services and the update confirmed. DialogAnswerer is given the button
 * labels to press, and stop returns a Seen with the title, image and text of each dialog shown,
 * which the tests compare against Messages and the shared image. The registered planner and engine
 * append to requests and performed, so the last test can inspect the change request built from the
 * profile. Each test's registrations are removed after it runs.
 */
package de.lanritro.common.tests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.provisional.p2.artifact.repository.IArtifactRepositoryManager;
import org.eclipse.equinox.internal.provisional.p2.director.IPlanner;
import org.eclipse.equinox.internal.provisional.p2.director.ProfileChangeRequest;
import org.eclipse.equinox.internal.provisional.p2.director.ProvisioningPlan;
import org.eclipse.equinox.internal.provisional.p2.engine.IEngine;
import org.eclipse.equinox.internal.provisional.p2.engine.IProfile;
import org.eclipse.equinox.internal.provisional.p2.engine.IProfileRegistry;
import org.eclipse.equinox.internal.provisional.p2.engine.ProvisioningContext;
import org.eclipse.equinox.internal.provisional.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.internal.provisional.p2.metadata.repository.IMetadataRepositoryManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.graphics.Image;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.Version;

import de.lanritro.common.CommonActivator;
import de.lanritro.common.img.CommonIcon;
import de.lanritro.common.p2.update.Messages;
import de.lanritro.common.p2.update.P2Util;
import de.lanritro.common.p2.update.UpdateAction;
import de.lanritro.common.tests.DialogAnswerer.Seen;

/**
 * Check for updates, through p2 services that the test registers, and the image forms of the message
 * dialogs. Ordered: once an update was performed, P2Util remembers it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class UpdateTest {

	/**
	 * The tests expect every dialog to carry this very instance, so they compare it with
	 * assertSame.
	 */
	private final Image image = CommonIcon.TABLE.getImage();
	/**
	 * a1 and b1 are distinct units with equal versions; the planner offers updates only for a1, so
	 * b1 must stay untouched.
	 */
	private final IInstallableUnit a1 = () -> Version.parseVersion("1.0");
	private final IInstallableUnit b1 = () -> Version.parseVersion("1.0");
	private final IInstallableUnit a2 = () -> Version.parseVersion("2.0");
	private final IInstallableUnit a21 = () -> Version.parseVersion("2.1");
	/**
	 * The profile ignores the query and hands a1, then b1, to the collector.
	 */
	private final IProfile profile = (query, collector, monitor) -> {
		collector.accept(a1);
		collector.accept(b1);
		return collector;
	};
	/**
	 * Filled by the planner and engine below, so a test can see which request was planned and
	 * which operands were performed.
	 */
	private final List<ProfileChangeRequest> requests = new ArrayList<>();
	private final List<Object[]> performed = new ArrayList<>();
	private final List<ServiceRegistration<?>> registrations = new ArrayList<>();

	@AfterEach
	public void unregister() {
		// JUnit makes a new instance per test, so this list holds only the current test's
		// registrations; leaving them registered would let later tests find the services.
		registrations.forEach(ServiceRegistration::unregister);
	}

	private <T> void register(Class<T> type, T service) {
		// Properties are null; the returned registration is kept so unregister can remove the
		// service.
		registrations.add(CommonActivator.bundleContext.registerService(type, service, null));
	}

	private void registerServices() {
		// Only the SELF id gets the profile; any other id yields null.
		register(IProfileRegistry.class, id -> IProfileRegistry.SELF.equals(id) ? profile : null);
		register(IMetadataRepositoryManager.class, new IMetadataRepositoryManager() {
			// One known metadata repository gives the check a location to load, and loading it
			// does nothing.
			public URI[] getKnownRepositories(int flags) {
				return new URI[] { URI.create("file:/updates") };
			}

			public void loadRepository(URI location, IProgressMonitor monitor) {
			}
		});
		register(IArtifactRepositoryManager.class, flags -> new URI[0]);
		register(IPlanner.class, new IPlanner() {
			public IInstallableUnit[] updatesFor(IInstallableUnit unit, ProvisioningContext context, IProgressMonitor monitor) {
				// For a1 the offers are a2 (2.0) and a21 (2.1); every other unit, b1 included,
				// gets an empty array.
				return unit == a1 ? new IInstallableUnit[] { a2, a21 } : new IInstallableUnit[0];
			}

			public ProvisioningPlan getProvisioningPlan(ProfileChangeRequest request, ProvisioningContext context, IProgressMonitor monitor) {
				// The plan's operands are just the request, so the engine's recorded operands can
				// be matched against it.
				requests.add(request);
				return new ProvisioningPlan(Status.OK_STATUS, new Object[] { request });
			}
		});
		// Records the operands of each perform call and reports OK.
		register(IEngine.class, (changed, phases, operands, context, monitor) -> {
			performed.add(operands);
			return Status.OK_STATUS;
		});
	}

	@Test
	@Order(1)
	public void withoutServicesNothingToUpdate() {
		// Order 1 runs before any test calls registerServices, so the p2 lookups find no services.
		DialogAnswerer dialogs = DialogAnswerer.answer(IDialogConstants.OK_LABEL);
		new UpdateAction(image).run();
		List<Seen> seen = dialogs.stop();
		assertEquals(1, seen.size());
		assertEquals(Messages.UpdateAction_information, seen.get(0).title());
		assertSame(image, seen.get(0).image());
		assertTrue(seen.get(0).text().contains(Messages.UpdateAction_nothing_to_update));
	}

	@Test
	@Order(2)
	public void declinedConfirmReturnsQuietly() {
		registerServices();
		DialogAnswerer dialogs = DialogAnswerer.answer(IDialogConstants.CANCEL_LABEL);
		// Cancelling the update-available confirm makes checkForUpdates return false before a plan
		// is ever requested, which is why requests stays empty.
		assertFalse(P2Util.checkForUpdates(image));
		List<Seen> seen = dialogs.stop();
		assertEquals(1, seen.size());
		assertEquals(Messages.P2Util_update_available, seen.get(0).title());
		assertSame(image, seen.get(0).image());
		assertTrue(requests.isEmpty());
	}

	@Test
	@Order(3)
	public void updateReplacesUnitWithHighestVersionAndAsksToRestart() {
		registerServices();
		// OK confirms the update and NO answers the restart question that follows it.
		DialogAnswerer dialogs = DialogAnswerer.answer(IDialogConstants.OK_LABEL, IDialogConstants.NO_LABEL);
		new UpdateAction(image).run();
		List<Seen> seen = dialogs.stop();

		ProfileChangeRequest request = requests.get(0);
		assertSame(profile, request.getProfile());
		// a1 is replaced by a21, the higher of its two offers (2.1 over 2.0); b1 had no offers and
		// is neither removed nor added.
		assertArrayEquals(new IInstallableUnit[] { a1 }, request.getRemovedInstallableUnits());
		assertArrayEquals(new IInstallableUnit[] { a21 }, request.getAddedInstallableUnits());
		// The engine received exactly the operands of the plan made from this request.
		assertArrayEquals(new Object[] { request }, performed.get(0));

		// The first dialog is the confirm, the second the restart question.
		assertEquals(2, seen.size());
		assertEquals(Messages.UpdateAction_xsleasyUpdated, seen.get(1).title());
		assertSame(image, seen.get(1).image());
		// The restart text holds the two messages joined with nothing between them.
		assertTrue(seen.get(1).text().contains(Messages.UpdateAction_need_to_restart + Messages.UpdateAction_restartNowQuestion));
	}
}
