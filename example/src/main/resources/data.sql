insert into sys_user (id, username, password) values (1, 'admin', 'admin'), (2, 'alice', 'alice'), (3, 'bob', 'bob');
insert into role (id, name) values (1, 'admin'), (2, 'user');
insert into auth (id, name) values (1, 'user:list'), (2, 'user:edit'), (3, 'role:edit');
insert into user_role (id, user_id, role_id) values (1, 1, 1), (2, 1, 2), (3, 2, 2);
insert into role_auth (id, role_id, auth_id) values (1, 1, 2), (2, 1, 3), (3, 2, 1), (4, 2, 2);
