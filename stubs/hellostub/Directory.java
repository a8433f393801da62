/*
 * Stand-in of the hello server (not the real server): the directory data that its services
 * share, read from a text file at start, with the checks and the sign-in rule common to them.
 */
package hellostub;

import com.nortevex.mis.common.AuthenticationCodeDictionary;
import com.nortevex.mis.remote.client.exception.HelloException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Directory {
	static final int LOCK_AFTER_FAILURES = 5;

	static class Dept {
		String code, name, parentCode, companyCode;
	}

	static class Member {
		String employeeNo, accountId, password, name, englishName, alias, deptCode, grade,
				mobilePhone, officePhone, ip, expiry;
	}

	final Map<String, List<String>> keys = new LinkedHashMap<String, List<String>>();
	final List<Dept> depts = new ArrayList<Dept>();
	final List<Member> members = new ArrayList<Member>();
	private final Map<String, Integer> failures = new HashMap<String, Integer>();

	Directory(String file) throws IOException {
		for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split("\\|", -1);
			if (f[0].equals("key")) {
				keys.put(f[1], Arrays.asList(f[2].split(",")));
			} else if (f[0].equals("dept")) {
				Dept d = new Dept();
				d.code = f[1];
				d.name = f[2];
				d.parentCode = f[3].isEmpty() ? null : f[3];
				d.companyCode = f[4];
				depts.add(d);
			} else if (f[0].equals("member")) {
				Member m = new Member();
				m.employeeNo = f[1];
				m.accountId = f[2];
				m.password = f[3];
				m.name = f[4];
				m.englishName = f[5];
				m.alias = f[6];
				m.deptCode = f[7];
				m.grade = f[8];
				m.mobilePhone = f[9];
				m.officePhone = f[10];
				m.ip = f[11];
				m.expiry = f[12];
				members.add(m);
			} else {
				throw new IOException("Unknown record: " + line);
			}
		}
	}

	/**
	 * NO_PERMISSION for a key the data doesn't hold, WRONG_ARGS for a null or empty argument.
	 */
	void check(String authKey, Object... args) throws HelloException {
		if (authKey == null || !keys.containsKey(authKey)) {
			throw new HelloException(HelloException.NO_PERMISSION);
		}
		for (Object arg : args) {
			if (arg == null || "".equals(arg) || (arg instanceof Collection && ((Collection<?>) arg).isEmpty())) {
				throw new HelloException(HelloException.WRONG_ARGS);
			}
		}
	}

	static <T> T found(T item) throws HelloException {
		if (item == null) {
			throw new HelloException(HelloException.NO_DATA);
		}
		return item;
	}

	Member member(Predicate<Member> test) {
		return members.stream().filter(test).findFirst().orElse(null);
	}

	List<Member> members(Predicate<Member> test) {
		return members.stream().filter(test).collect(Collectors.toList());
	}

	/** The member whose mobile phone has the same digits, or null. */
	Member memberByMobile(String number) {
		String digits = number.replaceAll("\\D", "");
		return member(m -> !m.mobilePhone.isEmpty() && m.mobilePhone.replaceAll("\\D", "").equals(digits));
	}

	/** Direct members of the departments that pass the test. */
	List<Member> membersOf(Predicate<Dept> test) {
		List<String> codes = depts(test).stream().map(d -> d.code).collect(Collectors.toList());
		return members(m -> codes.contains(m.deptCode));
	}

	Dept dept(String code) {
		return depts.stream().filter(d -> d.code.equals(code)).findFirst().orElse(null);
	}

	List<Dept> depts(Predicate<Dept> test) {
		return depts.stream().filter(test).collect(Collectors.toList());
	}

	/** Children of the departments that pass the test. */
	List<Dept> childrenOf(Predicate<Dept> test) {
		List<String> codes = depts(test).stream().map(d -> d.code).collect(Collectors.toList());
		return depts(d -> codes.contains(d.parentCode));
	}

	/** The department and its parents, from the top down. */
	List<Dept> path(Dept dept) {
		List<Dept> path = new ArrayList<Dept>();
		for (Dept d = dept; d != null; d = dept(d.parentCode)) {
			path.add(0, d);
		}
		return path;
	}

	String path(Dept dept, Function<Dept, String> part) {
		return path(dept).stream().map(part).collect(Collectors.joining("/"));
	}

	/**
	 * AuthenticationCodeDictionary codes. The ip is compared only when checkIp is set and the
	 * member has one. The failure that reaches LOCK_AFTER_FAILURES locks the account.
	 */
	synchronized int signIn(String accountId, String password, String ip, boolean checkIp) {
		Member m = member(x -> x.accountId.equals(accountId));
		if (m == null) {
			return AuthenticationCodeDictionary.AUTH_RESULT_FAIL;
		}
		int failed = failures.containsKey(accountId) ? failures.get(accountId) : 0;
		if (failed >= LOCK_AFTER_FAILURES) {
			return AuthenticationCodeDictionary.AUTH_RESULT_ACCOUNT_LOCKED;
		}
		if (m.password.equals(password) && (!checkIp || m.ip.isEmpty() || m.ip.equals(ip))) {
			failures.remove(accountId);
			return AuthenticationCodeDictionary.AUTH_RESULT_SUCCESS;
		}
		failures.put(accountId, ++failed);
		return failed >= LOCK_AFTER_FAILURES ? AuthenticationCodeDictionary.AUTH_RESULT_ACCOUNT_LOCKED
				: AuthenticationCodeDictionary.AUTH_RESULT_FAIL;
	}
}
